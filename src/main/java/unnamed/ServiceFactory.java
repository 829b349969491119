/*
 * Hands out the app's dependencies by numeric id: each case of get builds one object, either from
 * the application context alone or by pulling other objects from the module's providers. This
 * class creates a new object on every call, so whether an instance is shared depends on the
 * providers held by the module. The cases cover the image loader, the HTTP client with optional
 * certificate pinning, the Retrofit instance and API service, and the repositories and stores
 * built on them. An id with no case throws an AssertionError.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import coil.ImageLoader;
import coil.disk.DiskCache;
import coil.memory.MemoryCache;
import coil.request.CachePolicy;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ServiceFactory implements TypedProvider {
  public final ServiceModule module;

  /**
   * The id fixes which case of get runs for the whole life of this provider.
   */
  public final int id;

  public ServiceFactory(ServiceModule module, int id) {
    this.module = module;
    this.id = id;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0: {
        // provideContext returns the application context, so the loader never holds an activity.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule);
        AppConfig appConfig = (AppConfig) module.appConfig.get();
        // The disk cache lives in an "image_cache" folder under the app cache directory and is
        // capped at a 0.02 fraction, which coil takes as a share of disk space.
        DiskCache diskCache = new DiskCache.Builder()
          .directory(FilesKt.resolve(context.getCacheDir(), "image_cache"))
          .maxSizePercent(0.02)
          .build();
        ImageLoader.Builder imageLoaderBuilder = new ImageLoader.Builder(context);
        // The disk cache is built now and handed over already initialized, while the memory cache
        // is only built on first use.
        imageLoaderBuilder.diskCache(diskCache);
        imageLoaderBuilder.memoryCache(() -> new MemoryCache.Builder(context).build());
        // The setting is read once, when the loader is built. With cacheImages off, the loader
        // neither reads nor writes the disk cache, though the cache object is still built and
        // attached.
        CachePolicy diskCachePolicy = appConfig.getSettings().cacheImages ? CachePolicy.ENABLED : CachePolicy.DISABLED;
        // Only the disk cache policy differs from the defaults.
        imageLoaderBuilder.diskCachePolicy(diskCachePolicy);
        // Each run of this case returns a new loader with its own disk cache object.
        return imageLoaderBuilder.build();
      }

      case 1: {
        return new AppConfig(ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule));
      }

      case 2: {
        return new HttpLogger();
      }

      // The client comes from the downloadConfig provider, the same one that case 18 hands to
      // Retrofit.
      case 3: {
        return new TorrentDownloadManager(ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule), (OkHttpClient) module.downloadConfig.get(), (FileAccessor) module.fileAccessor.get(), (StorageManager) module.storageManager.get());
      }

      case 4: {
        HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) module.loggingInterceptor.get();
        AuthInterceptor authInterceptor = (AuthInterceptor) module.authInterceptor.get();
        SessionInterceptor sessionInterceptor = (SessionInterceptor) module.sessionInterceptor.get();
        String baseUrl = (String) module.baseUrl.get();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // OkHttp runs application interceptors in the order they were added, so logging sees each
        // request before the auth and session interceptors change it, and sees responses after
        // them.
        List<Interceptor> interceptors = clientBuilder.interceptors();
        interceptors.add(loggingInterceptor);
        interceptors.add(authInterceptor);
        interceptors.add(sessionInterceptor);
        // Stays null unless every pinning step below succeeds; without a pinner the client relies
        // only on its normal certificate checks.
        CertificatePinner certificatePinner = null;
        // Pin the base URL's host, only for https
        if (!StringsKt.isBlank("sha256/zg+2VGviBscZ6iEf+yoS7WvyMh3GfRDUs7G+uKm7ujg=")
            && StringsKt.startsWith(StringsKt.trim((CharSequence) baseUrl).toString(), "https://", true)) {
          String host;
          // A base URL that URI cannot parse yields no host, which turns pinning off instead of
          // failing the build.
          try {
            host = new URI(StringsKt.trim((CharSequence) baseUrl).toString()).getHost();
          } catch (Throwable e) {
            host = null;
          }
          // A missing or blank host, as with a URL that has no authority part, also leaves pinning
          // off.
          if (host != null) {
            if (StringsKt.isBlank(host)) {
              host = null;
            }
            if (host != null) {
              // The pin string may hold several pins separated by commas, semicolons or newlines;
              // each is trimmed and empty pieces are dropped, so trailing separators are harmless.
              Iterable parts = StringsKt.split("sha256/zg+2VGviBscZ6iEf+yoS7WvyMh3GfRDUs7G+uKm7ujg=",
                new char[]{',', ';', '\n'}, false, 0);
              ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
              for (String part : (Iterable<String>) parts) {
                trimmed.add(StringsKt.trim((CharSequence) part).toString());
              }
              ArrayList nonEmpty = new ArrayList<>();
              for (Object part : trimmed) {
                if (((String) part).length() > 0) {
                  nonEmpty.add(part);
                }
              }
              // A pin without the prefix gets "sha256/" added, checked case-insensitively: "abc"
              // becomes "sha256/abc", while "SHA256/abc" is kept as is.
              ArrayList pins = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonEmpty, 10));
              for (Object part : nonEmpty) {
                String pin = StringsKt.trim((CharSequence) (String) part).toString();
                if (!StringsKt.startsWith(pin, "sha256/", true)) {
                  pin = "sha256/".concat(pin);
                }
                pins.add(pin);
              }
              // Each pin is bound only to the base URL's host, so requests to other hosts are not
              // pinned.
              if (!pins.isEmpty()) {
                CertificatePinner.Builder certificatePins = new CertificatePinner.Builder();
                for (Object pin : pins) {
                  certificatePins.add(host, (String) pin);
                }
                certificatePinner = certificatePins.build();
              }
            }
          }
        }
        if (certificatePinner != null) {
          clientBuilder.certificatePinner(certificatePinner);
        }
        // 30 second timeouts
        // 30000 ms is 30 seconds, used for both connect and read.
        clientBuilder.connectTimeout(30000, TimeUnit.MILLISECONDS);
        clientBuilder.readTimeout(30000, TimeUnit.MILLISECONDS);
        return clientBuilder.build();
      }

      case 5: {
        return new HttpLoggingInterceptor();
      }

      case 6: {
        return new AuthInterceptor((SessionMigrator) module.sessionMigrator.get(), (PrefsStore) module.prefsStore.get());
      }

      case 7: {
        return new SessionMigrator(ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule), (Json) module.jsonCodec.get());
      }

      case 8: {
        return ResourceUtils.supplierOf(new SizeProvider(25));
      }

      case 9: {
        return new PrefsStore(ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule));
      }

      case 10: {
        return new SessionInterceptor((SessionRepository) module.sessionRepository.get());
      }

      case 11: {
        return new SessionRepository((SessionMigrator) module.sessionMigrator.get());
      }

      case 12: {
        return BackendHosts.resolve("https://api.example/");
      }

      case 13: {
        return new FileAccessor(ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule));
      }

      case 14: {
        return new StorageManager(ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule), (StoragePrefs) module.storagePrefs.get());
      }

      case 15: {
        return new StoragePrefs(ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule));
      }

      case 16: {
        return new MovieRepository((MovieApi) module.apiService.get(), (SessionRepository) module.sessionRepository.get(), (ResponseCache) module.connectivityChecker.get(), (DeviceType) module.deviceType.get(), (DeviceInfo) module.deviceInfoSource.get());
      }

      case 17: {
        Retrofit restClient = (Retrofit) module.retrofit.get();
        // The service is a dynamic proxy, which only works for an interface; Retrofit rejects
        // anything else, and generic interfaces anywhere in the hierarchy.
        return restClient.create(MovieApi.class);
      }

      case 18: {
        OkHttpClient client = (OkHttpClient) module.downloadConfig.get();
        Json jsonCodec = (Json) module.jsonCodec.get();
        String baseUrl = (String) module.baseUrl.get();
        MediaType contentType = MediaType.get("application/json");
        // The base URL has to end with '/'; Retrofit's builder rejects it otherwise. The JSON
        // converter comes after the built-in converters and before the platform defaults.
        return new Retrofit.Builder()
          .client(client)
          .baseUrl(baseUrl)
          .addConverterFactory(KotlinSerializationConverterFactory.create(jsonCodec, contentType))
          .build();
      }

      case 19: {
        return new ResponseCache((AppConfig) module.appConfig.get());
      }

      case 20: {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule);
        // UI mode type television
        if ((context.getResources().getConfiguration().uiMode & 0xf) == 4) {
          // Reached when the low four bits of uiMode equal 4: 0x24 & 0xf = 4 gives Tv, while 0x11
          // & 0xf = 1 falls through to Handheld.
          return DeviceType.Tv;
        }
        return DeviceType.Handheld;
      }

      case 21: {
        DeviceInfo deviceInfo = (DeviceInfo) module.deviceInfo.get();
        // A null from the deviceInfo provider fails here with a NullPointerException instead of
        // reaching the objects that depend on it.
        Objects.requireNonNull(deviceInfo);
        return deviceInfo;
      }

      case 22: {
        return new DeviceInfo();
      }

      case 23: {
        return new ProfileRepository((SessionRepository) module.sessionRepository.get(), (SessionMigrator) module.sessionMigrator.get(), (MovieApi) module.apiService.get(), (MovieRepository) module.movieRepository.get());
      }

      case 24: {
        return new AdProvider(ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule));
      }

      case 25: {
        return new PaginationSource((MovieRepository) module.movieRepository.get());
      }

      case 26: {
        return new LocalDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule), (ImageLoader) module.cacheStore.get(), (ResponseCache) module.connectivityChecker.get(), (MediaCache) module.mediaCache.get(), (AppConfig) module.appConfig.get());
      }

      case 27: {
        return new MediaCache(ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule), (Json) module.jsonCodec.get(), (AppConfig) module.appConfig.get());
      }

      case 28: {
        return new RemoteConfig(ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule), (Json) module.jsonCodec.get());
      }

      case 29: {
        return new NotificationChannelHelper(ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule), (TorrentDownloadManager) module.downloadManager.get());
      }

      case 30: {
        return new TorrentRepository(ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule));
      }

      // Any id outside 0 to 30 ends here, with the id as the error's message.
      default: throw new AssertionError(id);
    }
  }
}
