// Stands in for android.app.wallpaper.WallpaperDescription (API 36), which the SDK 35 android-all lacks.
// Robolectric 4.18.1's ShadowWallpaperManager names it in its method signatures, so WallpaperManager
// cannot load without it; Gradle builds find it in compileSdk 36's android.jar. SDK 35 never uses it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
