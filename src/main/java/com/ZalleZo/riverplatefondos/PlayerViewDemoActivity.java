package com.ZalleZo.riverplatefondos;

import android.os.Bundle;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

/**
 * Plays the video whose id Videos stored in its static field.
 */
public class PlayerViewDemoActivity extends YouTubeFailureRecoveryActivity 
{
	
	/*
	 * aca se "genera el la pantalla ytPlayer" (se completan los datos, desde el xml se carga)
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must contain youtube_view, which both initialization and
		// getYouTubePlayerProvider look up.
		setContentView(R.layout.playerview_reggae);

		YouTubePlayerView youTubeView = (YouTubePlayerView) findViewById(R.id.youtube_view);
		youTubeView.initialize(DeveloperKey.DEVELOPER_KEY, this); 	//SE INICIALIZA EL VIDEO
	
	}

	/**
	 * Este metodo se llama cuando el reproductor se inicializa correctamente
	 * y se carga el video seleccionado
	 */
	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider,
			YouTubePlayer player, boolean wasRestored) {
	    // A restored player keeps its own video and position, so cueing again would reset it.
	    if (!wasRestored) {
	      // Cue loads the video without starting playback; an empty id is passed through as it
	      // stands.
	      player.cueVideo(Videos.getVideoActual());
	    }
	}

	@Override
	protected YouTubePlayer.Provider getYouTubePlayerProvider() {
		return (YouTubePlayerView) findViewById(R.id.youtube_view);
	}
	
}
