/*
 * Bridges Android bitmap color spaces and the program's own color space wrapper, both when reading
 * a bitmap's color space and when creating a new bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public abstract class BitmapColorSpaces {
  /**
   * If the bitmap has no platform color space, or the mapper cannot translate it, the result falls
   * back to sRGB.
   */
  public static final ColorSpaceWrapper colorSpaceOf(Bitmap bitmap) {
    ColorSpace platform = bitmap.getColorSpace();
    if (platform != null) {
      ColorSpaceWrapper colorSpace = ColorSpaceMapper.fromPlatform(platform);
      if (colorSpace != null) {
        return colorSpace;
      }
    }
    return ColorSpaceDefaults.SRGB;
  }

  public static final Bitmap createBitmap(int width, int height, int config, boolean hasMipMap, ColorSpaceWrapper colorSpace) {
    Bitmap.Config bitmapConfig = ResourceUtils.toBitmapConfig(config);
    return BitmapFactoryHelper.createBitmap(width, height, bitmapConfig, hasMipMap, ColorSpaceMapper.toPlatform(colorSpace));
  }
}
