/*
 * Drives the screens under Robolectric against the stub ad and player classes. Each test builds an
 * activity through setup, clicks its views or advances the main looper's clock, and then checks
 * Robolectric's shadows for toasts, dialogs, started intents and the wallpaper. The banner test
 * advances the clock in steps to pin down the eight-second delay.
 */
package com.ZalleZo.riverplatefondos;

import static android.view.KeyEvent.KEYCODE_BACK;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.view.KeyEvent;
import android.widget.TextView;

import com.google.android.youtube.player.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * The flags and chosen video are static and shared between screens, so they are cleared before
     * each test to make it start as a first visit.
     */
    @Before
    public void reset() {
        PantallaPrincipal.setEstuveEnWallpaper(false);
        PantallaPrincipal.setEstuveEnVideos(false);
        Videos.setVideoActual("");
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so two calls in a row check two starts
     * in order.
     */
    private static void assertStarted(Activity from, Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startScreenShowsInterstitialAndOpensScreens() {
        PantallaPrincipal start = open(PantallaPrincipal.class);
        // Runs tasks posted to the main looper, such as the onAdLoaded call that the interstitial
        // stub posts, before the dialog is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        start.findViewById(R.id.wallpapers).performClick();
        assertStarted(start, Wallpapers.class);
        start.findViewById(R.id.videos).performClick();
        assertStarted(start, Videos.class);
    }

    @Test
    public void secondBackPressCloses() {
        PantallaPrincipal start = open(PantallaPrincipal.class);
        // The last argument is a repeat count of 1, so this is an auto-repeated press and must
        // show no toast.
        start.onKeyDown(KEYCODE_BACK, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KEYCODE_BACK, 1));
        assertNull(ShadowToast.getLatestToast());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KEYCODE_BACK);
        start.onKeyDown(KEYCODE_BACK, back);
        assertEquals("CLOSE", ShadowToast.getTextOfLatestToast());
        assertFalse(start.isFinishing());
        // Per the asserts above, the first non-repeated press only toasts and the second one
        // finishes.
        start.onKeyDown(KEYCODE_BACK, back);
        assertTrue(start.isFinishing());
    }

    @Test
    public void videoButtonOpensPlayerWithItsVideo() {
        Videos videos = open(Videos.class);
        videos.findViewById(R.id.video1).performClick();
        assertEquals("h5yrbdg2A6s", Videos.getVideoActual());
        assertStarted(videos, PlayerViewDemoActivity.class);
        videos.findViewById(R.id.video8).performClick();
        assertEquals("ynZc2UkNZhw", Videos.getVideoActual());
    }

    @Test
    public void bannersLoadAfterEightSecondsOnFirstVisitOnly() {
        assertBannerOnFirstVisitOnly(Videos.class, PantallaPrincipal::getEstuveEnVideos);
        assertBannerOnFirstVisitOnly(Wallpapers.class, PantallaPrincipal::getEstuveEnWallpaper);
    }

    /**
     * Destroying the screen before 8000 ms must leave the flag false. On the next visit the banner
     * is still empty at 7900 ms and is filled after another 100 ms, which is 8000 ms in total. A
     * third visit schedules nothing, so the banner stays empty. The AdView stub extends TextView,
     * which is why the banner can be read as one.
     */
    private static void assertBannerOnFirstVisitOnly(Class<? extends Activity> screen, BooleanSupplier shown) {
        Robolectric.buildActivity(screen).setup().destroy();
        ShadowLooper.idleMainLooper(8000, MILLISECONDS);
        assertFalse(shown.getAsBoolean());
        TextView banner = open(screen).findViewById(R.id.adView);
        ShadowLooper.idleMainLooper(7900, MILLISECONDS);
        assertEquals("", banner.getText().toString());
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        assertNotEquals("", banner.getText().toString());
        assertTrue(shown.getAsBoolean());
        banner = open(screen).findViewById(R.id.adView);
        ShadowLooper.idleMainLooper(8000, MILLISECONDS);
        assertEquals("", banner.getText().toString());
    }

    @Test
    public void playerIsRefusedAndRecoversOnlyWhenRecoverable() {
        PlayerViewDemoActivity player = open(PlayerViewDemoActivity.class);
        // The player view stub refuses every initialization with a non-recoverable result, which
        // is shown as a toast with its name.
        assertEquals("DEVELOPER_KEY_INVALID", ShadowToast.getTextOfLatestToast());
        player.onInitializationFailure(null, YouTubeInitializationResult.SERVICE_MISSING);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The recovery result re-initializes the player. That attempt is refused again, which
        // gives the second toast.
        player.onActivityResult(YouTubeFailureRecoveryActivity.RECOVERY_DIALOG_REQUEST, 0, null);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void playerCuesChosenVideoUnlessRestored() {
        Videos.setVideoActual("mZBRysf5iu8");
        List<String> cued = new ArrayList<>();
        // YouTubePlayer has one abstract method, so a method reference gives a player that records
        // each cued id.
        YouTubePlayer youTubePlayer = cued::add;
        PlayerViewDemoActivity player = open(PlayerViewDemoActivity.class);
        player.onInitializationSuccess(null, youTubePlayer, true);
        assertEquals(List.of(), cued);
        player.onInitializationSuccess(null, youTubePlayer, false);
        assertEquals(List.of("mZBRysf5iu8"), cued);
    }

    @Test
    public void wallpaperTapSetsThatWallpaper() {
        Wallpapers wallpapers = open(Wallpapers.class);
        wallpapers.findViewById(R.id.fondo2).performClick();
        WallpaperManager manager = WallpaperManager.getInstance(wallpapers);
        assertTrue(manager.hasResourceWallpaper(R.drawable.fondo2));
        assertFalse(manager.hasResourceWallpaper(R.drawable.fondo1));
    }
}
