package android.app.wallpaper;

/**
 * Test host only: Robolectric 4.18's WallpaperManager shadow names this SDK 36 class, which the
 * SDK 35 framework lacks, so WallpaperManager would fail to load (robolectric issue 11520).
 */
public final class WallpaperDescription {
}
