// Stand-in for Android 16's WallpaperDescription, which SDK 35 lacks: Robolectric 4.18.1's
// wallpaper shadow names it, and without it WallpaperManager cannot load under Robolectric.
package android.app.wallpaper;

/**
 * Has no members, unlike Android 16's class.
 */
public class WallpaperDescription {
}
