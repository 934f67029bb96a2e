package android.app.wallpaper;

/**
 * Test-host fix, not app code: Robolectric 4.18.1's ShadowWallpaperManager names this class (an API 36 type) in its
 * methods, and android-all for SDK 35 lacks it, so WallpaperManager could not even initialize under the tests.
 * The shadow only needs the type to resolve.
 */
public final class WallpaperDescription {
}
