/*
 * Supplies one of two objects by type code: type 0 builds a new default image loader from the
 * builder's context, and any other type returns a process-wide disk cache created on first request
 * in a cache subdirectory.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public final class ImageLoaderFactory implements Action {
  public final ImageLoaderBuilder builder;

  public final int type;

  public ImageLoaderFactory(ImageLoaderBuilder builder, int type) {
    this.type = type;
    this.builder = builder;
  }

  @Override
  public final Object invoke() {
    switch (type) {
      case 0: {
        return new DefaultImageLoader((Context) builder.context).build();
      }

      default: {
        InitialValue lock = InitialValue.LOCK;
        Context context = (Context) builder.context;
        DiskCache diskCache;
        // The check and the creation both run under the lock, so concurrent first calls create
        // only one cache, and every later call gets that instance.
        synchronized (lock) {
          diskCache = InitialValue.sharedDiskCache;
          if (diskCache == null) {
            DiskCacheBuilder diskCacheBuilder = new DiskCacheBuilder();
            Bitmap.Config[] configs = BitmapConfigs.all;
            File cacheDir = context.getCacheDir();
            if (cacheDir == null) {
              throw new IllegalStateException("cacheDir == null");
            }
            // The cache directory is made to exist before the subdirectory path is derived from
            // it.
            cacheDir.mkdirs();
            File directory = FileUtils.cacheSubdir(cacheDir);
            String separator = FilePath.separator;
            diskCacheBuilder.directory = PathUtils.fromFile(directory);
            diskCache = diskCacheBuilder.build();
            InitialValue.sharedDiskCache = diskCache;
          }
        }

        return diskCache;
      }
    }
  }
}
