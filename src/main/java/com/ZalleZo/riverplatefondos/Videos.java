/*
 * Lists eight buttons. Each one stores a fixed video id in the static videoActual and then starts
 * PlayerViewDemoActivity, which reads the id through getVideoActual to cue the video. A banner ad
 * is loaded after a delay through a Handler. On the first visit, while the flag in
 * PantallaPrincipal is false, onCreate posts a message due 8000 ms later. Its handler calls
 * cargarBannerChico, which requests the banner and sets the flag, so later visits post no timer
 * and load no banner. onDestroy removes the pending message so the callback does not run after the
 * screen is gone.
 */
package com.ZalleZo.riverplatefondos;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Videos extends ActionBarActivity implements View.OnClickListener {

    /**
     * Message code 0, used both to post and to remove the timer message, so removeMessages matches
     * exactly the posted one.
     */
    private static int what = 0;
    AdView adView;
    /**
     * A Handler built without a Looper delivers to the thread that created it. That is the thread
     * constructing this activity, so cargarBannerChico runs there.
     */
    private Handler adTimer = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            cargarBannerChico();
        }
    };
    /**
     * Static, so the player activity can read it after this one starts it. It stays empty until a
     * button is pressed and keeps the last choice afterwards.
     */
    private static String videoActual = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos);
        adView = (AdView) this.findViewById(R.id.adView);

        if (!PantallaPrincipal.getEstuveEnVideos()) {
            // Fires 8000 ms, that is 8 seconds, after the screen opens, unless onDestroy removes
            // it first.
            adTimer.sendEmptyMessageDelayed(what, 8000); // Start count down
        }

        Button btnVid1 = (Button) findViewById(R.id.video1);
        Button btnVid2 = (Button) findViewById(R.id.video2);
        Button btnVid3 = (Button) findViewById(R.id.video3);
        Button btnVid4 = (Button) findViewById(R.id.video4);
        Button btnVid5 = (Button) findViewById(R.id.video5);
        Button btnVid6 = (Button) findViewById(R.id.video6);
        Button btnVid7 = (Button) findViewById(R.id.video7);
        Button btnVid8 = (Button) findViewById(R.id.video8);

        btnVid1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id must be stored before irAvideo, because the started player reads it only
                // through the static getter.
                videoActual = "h5yrbdg2A6s";
                irAvideo();
            }
        });
        btnVid2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoActual = "51FfV5CKpp4";
                irAvideo();
            }
        });
        btnVid3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoActual = "mZBRysf5iu8";
                irAvideo();
            }
        });
        btnVid4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoActual = "hztsy3aDZ_g";
                irAvideo();
            }
        });
        btnVid5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoActual = "CVzXE8ZjZqE";
                irAvideo();
            }
        });
        btnVid6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoActual = "MxMonkBSWoE";
                irAvideo();
            }
        });
        btnVid7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoActual = "pINWgf4myx4";
                irAvideo();
            }
        });
        btnVid8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoActual = "ynZc2UkNZhw";
                irAvideo();
            }
        });
    }

    public void cargarBannerChico() {
        // Drops any other pending timer message with the same code, so a second delayed call
        // cannot request the banner again.
        adTimer.removeMessages(what);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Setting the flag here, after the request, is what makes later onCreate calls skip the
        // timer.
        PantallaPrincipal.setEstuveEnVideos(true);
    }

	@Override
	protected void onDestroy() {
		// Without this, a message still pending when the screen closes would call loadAd on the
		// view of a destroyed activity.
		adTimer.removeMessages(what);
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		finish();
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {

		
	}

	public static String getVideoActual() {
		return videoActual;
	}

	public static void setVideoActual(String videoActual) {
		Videos.videoActual = videoActual;
	}
	
	/**
	 * The intent carries no extras; the chosen video reaches the player only through videoActual.
	 */
	public void irAvideo() {
		Intent myIntent = new Intent(this,PlayerViewDemoActivity.class);
		startActivity(myIntent);
	}
}
