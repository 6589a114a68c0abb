// Stand-in for the YouTube Android Player API's player view: the video service is not here and
// it knows no registered developer key, so every initialization is refused.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class YouTubePlayerView extends View implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // Ignores the key and fails at once, unlike the library's call to the service.
        listener.onInitializationFailure(this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
    }
}
