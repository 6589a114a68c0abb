/*
 * Lets a tap set one of three bundled drawables as the device wallpaper and, on the first visit
 * only, loads the banner ad eight seconds after the screen is created. A delayed Handler message
 * triggers the load. That message is cancelled once the banner loads or the screen is destroyed.
 * The "visited" flag lives in static state on PantallaPrincipal, so it outlives this activity and
 * later visits skip the timer.
 */
package com.ZalleZo.riverplatefondos;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

/**
 * Three fixed wallpapers; a tap sets the chosen image as the device wallpaper.
 */
public class Wallpapers extends ActionBarActivity {

    /**
     * One message code is used both to schedule and to cancel, so removeMessages drops only this
     * timer.
     */
    private static int what = 0;
    AdView adView;
    private Handler adTimer = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            cargarBannerChico();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpapers);
        adView = (AdView) this.findViewById(R.id.adView);

        // Scheduled only until the first load sets the shared flag, as in Videos.
        if (!PantallaPrincipal.getEstuveEnWallpaper()) {
            adTimer.sendEmptyMessageDelayed(what, 8000); // Start count down
        }

        int[] botones = {R.id.fondo1, R.id.fondo2, R.id.fondo3};
        final int[] fondos = {R.drawable.fondo1, R.drawable.fondo2, R.drawable.fondo3};
        for (int i = 0; i < botones.length; i++) {
            // Copied to a final local so each listener keeps its own drawable. The buttons and
            // drawables are paired by index, so both arrays must keep the same length and order.
            final int fondo = fondos[i];
            findViewById(botones[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ponerFondo(fondo);
                }
            });
        }
    }

    public void cargarBannerChico() {
        // Drops any queued message, so a direct call followed by the timer cannot load twice.
        adTimer.removeMessages(what);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        PantallaPrincipal.setEstuveEnWallpaper(true);
    }

    @Override
    protected void onDestroy() {
        // Without this, the timer could fire after a visit shorter than eight seconds and load
        // into a destroyed screen's view. The test relies on the flag staying false in that case.
        adTimer.removeMessages(what);
        super.onDestroy();
    }

    public void ponerFondo(int fondo) {
        try {
            WallpaperManager.getInstance(this).setResource(fondo);
        } catch (IOException e) {
            // On failure the wallpaper is left as it was and only the exception message is shown.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}
