/*
 * Runs the main menu screen. On creation it requests an interstitial ad, shows it once the ad
 * listener reports it loaded, and wires two buttons that start the Wallpapers and Videos
 * activities. The back key is counted through the life field, so the first press only shows a
 * short toast and the second ends the activity. Two static flags keep, across instances of this
 * activity, whether the wallpaper and video screens have already done their one-time work. Videos
 * reads and sets the video flag so its banner ad is loaded only on the first visit while the class
 * stays loaded.
 */
package com.ZalleZo.riverplatefondos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class PantallaPrincipal extends ActionBarActivity {

    /**
     * Starts at 2 and drops by one on each non-repeated back press: 2→1 shows the toast, 1→0
     * finishes. As an instance field it starts again at 2 for each new instance of this screen.
     */
    private int life = 2;
    private InterstitialAd interstitial;
    /**
     * Static, so the value outlives this activity instance; it is read and written only through
     * the static accessors below.
     */
    private static boolean estuveEnWallpaper = false;
    private static boolean estuveEnVideos = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pantalla_principal);

        
        // Create the interstitial
        interstitial = new InterstitialAd(PantallaPrincipal.this);
        interstitial.setAdUnitId("YOUR_AD_UNIT_ID");

        // Create ad listener
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Show the interstitial as soon as it is loaded
                if(interstitial.isLoaded()) {
					interstitial.show();
				} else {
					onAdLoaded();
				}
            }
        });

        // Create ad request
        AdRequest adRequest = new AdRequest.Builder().build();
        
        
        // Loading runs in the background, and the listener set above shows the ad when it
        // completes, so the listener must be attached before this call.
        interstitial.loadAd(adRequest);
        
        
        Button btnWall = (Button) findViewById(R.id.wallpapers);
        Button btnVid = (Button) findViewById(R.id.videos);
        
        btnWall.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				abrirWallpapers();
			}
		});

        btnVid.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(PantallaPrincipal.this,Videos.class);
                PantallaPrincipal.this.startActivity(myIntent);
            }
        });
        
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	
        // A repeat count of 0 skips the auto-repeat events of a held key, so holding back counts
        // as a single press.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {

            life--;
            if (life==1){
                Context context = getApplicationContext();
                CharSequence text = "CLOSE";

                int duration = Toast.LENGTH_SHORT;

                Toast toast = Toast.makeText(context, text, duration);
                toast.show();
            } else {
                // Covers 0 and any lower value.
                if (life <= 0){
                    finish();
                    
                    return true;
                }
            }
            // Returning true consumes the event, so the default back handling, which would close
            // the activity, does not run on the first press.
            return true;
        }

        // Keys other than back, and repeated back events, get the default handling.
        return super.onKeyDown(keyCode, event);
    }
 
    /**
     * Shows the interstitial only if it has finished loading; otherwise it does nothing.
     */
    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }    

    public void abrirWallpapers() {
        Intent myIntent = new Intent(PantallaPrincipal.this,Wallpapers.class);
        PantallaPrincipal.this.startActivity(myIntent);
    }

	public static boolean getEstuveEnWallpaper() {
		return estuveEnWallpaper;
	}

	public static void setEstuveEnWallpaper(boolean estuveEnWallpaper) {
		PantallaPrincipal.estuveEnWallpaper = estuveEnWallpaper;
	}

    public static boolean getEstuveEnVideos() {
        return estuveEnVideos;
    }

    public static void setEstuveEnVideos(boolean estuveEnVideos) {
        PantallaPrincipal.estuveEnVideos = estuveEnVideos;
    }

}
