package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Builds one dependency per id, pulling what it needs from the module's other providers, so each
 * id must match the module field it backs. An unknown id throws AssertionError.
 */
public final class ServiceFactory implements TypedProvider {
  public final ServiceModule module;

  public final int id;

  public ServiceFactory(ServiceModule module, int id) {
    this.module = module;
    this.id = id;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0: {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule);
        AppConfig appConfig = (AppConfig) module.appConfig.get();
        // Image disk cache lives in a subdirectory of the app cache dir, sized by maxSizePercent
        // 0.02, which is 2 percent.
        DiskCacheBuilder diskCacheBuilder = new DiskCacheBuilder();
        File directory = FileUtils.cacheSubdir(context.getCacheDir());
        String separator = FilePath.separator;
        diskCacheBuilder.directory = PathUtils.fromFile(directory);
        diskCacheBuilder.maxSizePercent = 0.02;
        DiskCache diskCache = diskCacheBuilder.build();
        ImageLoaderBuilder imageLoaderBuilder = new ImageLoaderBuilder(context);
        // The disk cache is built now and handed over already initialized, while the memory cache
        // is only built on first use, behind a synchronized lazy.
        imageLoaderBuilder.diskCacheLazy = new InitializedLazy(diskCache);
        ContextFunction memoryCacheInitializer = new ContextFunction(4, context);
        imageLoaderBuilder.memoryCacheLazy = new SynchronizedLazy(memoryCacheInitializer);
        // The setting is read once, here, and the built loader keeps whatever policy it had at
        // build time.
        CachePolicy diskCachePolicy = appConfig.getSettings().imageCacheEnabled ? CachePolicy.ENABLED : CachePolicy.DISABLED;
        // Copy the current defaults, replacing only the disk cache policy
        DefaultRequestOptions defaults = (DefaultRequestOptions) imageLoaderBuilder.defaults;
        Dispatcher interceptorDispatcher = defaults.interceptorDispatcher;
        Dispatcher fetcherDispatcher = defaults.fetcherDispatcher;
        Dispatcher decoderDispatcher = defaults.decoderDispatcher;
        Dispatcher transformationDispatcher = defaults.transformationDispatcher;
        EmptyMarker transitionFactory = defaults.transitionFactory;
        Precision precision = defaults.precision;
        Bitmap.Config bitmapConfig = defaults.bitmapConfig;
        boolean allowHardware = defaults.allowHardware;
        boolean allowRgb565 = defaults.allowRgb565;
        Drawable placeholder = defaults.placeholder;
        Drawable error = defaults.error;
        Drawable fallback = defaults.fallback;
        CachePolicy memoryCachePolicy = defaults.memoryCachePolicy;
        CachePolicy networkCachePolicy = defaults.networkCachePolicy;
        // The arguments must stay in constructor order. Only diskCachePolicy differs from the
        // previous defaults.
        imageLoaderBuilder.defaults = new DefaultRequestOptions(interceptorDispatcher, fetcherDispatcher, decoderDispatcher,
          transformationDispatcher, transitionFactory, precision, bitmapConfig, allowHardware, allowRgb565, placeholder,
          error, fallback, memoryCachePolicy, diskCachePolicy, networkCachePolicy);
        return imageLoaderBuilder.build();
      }

      case 1: {
        return new AppConfig(ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule));
      }

      case 2: {
        return new HttpLogger();
      }

      case 3: {
        return new TorrentDownloadManager(ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule), (HttpClient) module.downloadConfig.get(), (FileAccessor) module.fileAccessor.get(), (StorageManager) module.storageManager.get());
      }

      case 4: {
        LoggingInterceptor loggingInterceptor = (LoggingInterceptor) module.loggingInterceptor.get();
        AuthInterceptor authInterceptor = (AuthInterceptor) module.authInterceptor.get();
        SessionInterceptor sessionInterceptor = (SessionInterceptor) module.sessionInterceptor.get();
        String baseUrl = (String) module.baseUrl.get();
        HttpClientBuilder clientBuilder = new HttpClientBuilder();
        // The list keeps insertion order, so logging is registered first, then auth, then session.
        ArrayList interceptors = clientBuilder.interceptors;
        interceptors.add(loggingInterceptor);
        interceptors.add(authInterceptor);
        interceptors.add(sessionInterceptor);
        CertificatePinner certificatePinner = null;
        // Pin the base URL's host, only for https
        if (!StringExtensions.isBlank("sha256/zg+2VGviBscZ6iEf+yoS7WvyMh3GfRDUs7G+uKm7ujg=")
            && StringMatching.startsWith(StringExtensions.trim(baseUrl).toString(), "https://", true)) {
          String host;
          try {
            // A base URL that fails to parse, or has a null or blank host, leaves
            // certificatePinner null, so the client is built without pins.
            host = new URI(StringExtensions.trim(baseUrl).toString()).getHost();
          } catch (Throwable e) {
            host = null;
          }
          if (host != null) {
            if (StringExtensions.isBlank(host)) {
              host = null;
            }
            if (host != null) {
              // The constant may hold several pins split on comma, semicolon or newline. Each is
              // trimmed, empties are dropped and "sha256/" is prepended when missing, e.g. "abc;
              // sha256/def" gives "sha256/abc" and "sha256/def".
              Iterable parts = StringExtensions.split("sha256/zg+2VGviBscZ6iEf+yoS7WvyMh3GfRDUs7G+uKm7ujg=",
                new char[]{',', ';', '\n'});
              ArrayList trimmed = new ArrayList<>(IterableUtils.collectionSizeOrDefault(parts, 10));
              for (String part : (Iterable<String>) parts) {
                trimmed.add(StringExtensions.trim(part).toString());
              }
              ArrayList nonEmpty = new ArrayList<>();
              for (Object part : trimmed) {
                if (((String) part).length() > 0) {
                  nonEmpty.add(part);
                }
              }
              ArrayList pins = new ArrayList<>(IterableUtils.collectionSizeOrDefault(nonEmpty, 10));
              for (Object part : nonEmpty) {
                String pin = StringExtensions.trim((String) part).toString();
                if (!StringMatching.startsWith(pin, "sha256/", true)) {
                  pin = "sha256/".concat(pin);
                }
                pins.add(pin);
              }
              if (!pins.isEmpty()) {
                ArrayList certificatePins = new ArrayList<>();
                for (Object pin : pins) {
                  certificatePins.add(new CertificatePin(host, (String) pin));
                }
                // Every pin is bound to the single base host. An input with no usable pins leaves
                // the pinner null.
                certificatePinner = new CertificatePinner(ListUtils.toSet(certificatePins), null);
              }
            }
          }
        }
        if (certificatePinner != null) {
          certificatePinner.equals(clientBuilder.certificatePinner);
          clientBuilder.certificatePinner = certificatePinner;
        }
        // 30 second timeouts
        TimeoutChecks.check();
        // 30000 ms is 30 seconds, used for both connect and read.
        clientBuilder.connectTimeoutMillis = 30000;
        TimeoutChecks.check();
        clientBuilder.readTimeoutMillis = 30000;
        return new HttpClient(clientBuilder);
      }

      case 5: {
        return new LoggingInterceptor();
      }

      case 6: {
        return new AuthInterceptor((SessionMigrator) module.sessionMigrator.get(), (PrefsStore) module.prefsStore.get());
      }

      case 7: {
        return new SessionMigrator(ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule), (JsonCodec) module.jsonCodec.get());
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
        return "https://api.example/";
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
        return new MovieRepository((ApiService) module.apiService.get(), (SessionRepository) module.sessionRepository.get(), (ConnectivityChecker) module.connectivityChecker.get(), (DeviceType) module.deviceType.get(), (DeviceInfo) module.deviceInfoSource.get());
      }

      case 17: {
        RestClient restClient = (RestClient) module.retrofit.get();
        // The service is a dynamic proxy, which only works for an interface. A non-interface goes
        // to the IllegalArgumentException helper.
        if (ApiService.class.isInterface()) {
          // Reject generic interfaces anywhere in the hierarchy
          ArrayDeque<Class<?>> deque = new ArrayDeque<>(1);
          deque.add(ApiService.class);
          while (!deque.isEmpty()) {
            Class<?> candidate = deque.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
              StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
              message.append(candidate.getName());
              if (candidate != ApiService.class) {
                message.append(" which is an interface of ");
                message.append(ApiService.class.getName());
              }
              throw new IllegalArgumentException(message.toString());
            }
            // Super-interfaces are queued breadth-first, so a type parameter anywhere up the
            // hierarchy is rejected.
            Collections.addAll(deque, candidate.getInterfaces());
          }
          Object service = Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class},
            new RestInvocationHandler(restClient));
          Objects.requireNonNull(service);
          return (ApiService) service;
        }
        Exceptions.throwIllegalArgument("API declarations must be interfaces.");
        return null;
      }

      case 18: {
        HttpClient client = (HttpClient) module.downloadConfig.get();
        JsonCodec jsonCodec = (JsonCodec) module.jsonCodec.get();
        String baseUrl = (String) module.baseUrl.get();
        Pattern mediaTypePattern = MediaType.pattern;
        MediaType contentType = MediaTypes.parse("application/json");
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        HttpUrlBuilder urlBuilder = new HttpUrlBuilder();
        urlBuilder.parse(null, baseUrl);
        HttpUrl url = urlBuilder.build();
        ArrayList pathSegments = url.pathSegments;
        // The base URL has to end with '/'
        if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
          JsonConverter converter = new JsonConverter(jsonCodec);
          converterFactories.add(new JsonConverterFactory(contentType, converter));
          CallbackExecutor callbackExecutor = PlatformDefaults.callbackExecutor;
          Platform platform = PlatformDefaults.platform;
          ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
          List defaultCallAdapterFactories = platform.defaultCallAdapterFactories(callbackExecutor);
          allCallAdapterFactories.addAll(defaultCallAdapterFactories);
          List defaultConverterFactories = platform.defaultConverterFactories();
          int defaultConverterCount = defaultConverterFactories.size();
          // The capacity is exact: the built-ins, then the JSON converter, then the platform
          // defaults, kept in that order.
          int capacity = converterFactories.size() + 1 + defaultConverterCount;
          ArrayList allConverterFactories = new ArrayList<>(capacity);
          allConverterFactories.add(new BuiltInConverters(0));
          allConverterFactories.addAll(converterFactories);
          allConverterFactories.addAll(defaultConverterFactories);
          // Both factory lists are wrapped unmodifiable before they reach the client.
          List unmodifiableConverterFactories = Collections.unmodifiableList(allConverterFactories);
          List unmodifiableCallAdapterFactories = Collections.unmodifiableList(allCallAdapterFactories);
          defaultCallAdapterFactories.size();
          return new RestClient(client, url, unmodifiableConverterFactories, unmodifiableCallAdapterFactories);
        }
        ExceptionHelpers.throwWithValue(url, "baseUrl must end in /: ");
        return null;
      }

      case 19: {
        return new ConnectivityChecker((AppConfig) module.appConfig.get());
      }

      case 20: {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule);
        // UI mode type television
        if ((context.getResources().getConfiguration().uiMode & 0xf) == 4) {
          return DeviceType.Tv;
        }
        return DeviceType.Handheld;
      }

      case 21: {
        DeviceInfo deviceInfo = (DeviceInfo) module.deviceInfo.get();
        // A null DeviceInfo fails here, at injection time, instead of later at use.
        Objects.requireNonNull(deviceInfo);
        return deviceInfo;
      }

      case 22: {
        return new DeviceInfo();
      }

      case 23: {
        return new ProfileRepository((SessionRepository) module.sessionRepository.get(), (SessionMigrator) module.sessionMigrator.get(), (ApiService) module.apiService.get(), (MovieRepository) module.movieRepository.get());
      }

      case 24: {
        return new AdProvider(ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule));
      }

      case 25: {
        return new PaginationSource((MovieRepository) module.movieRepository.get());
      }

      case 26: {
        return new LocalDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule), (ImageLoader) module.cacheStore.get(), (ConnectivityChecker) module.connectivityChecker.get(), (MediaCache) module.mediaCache.get(), (AppConfig) module.appConfig.get());
      }

      case 27: {
        return new MediaCache(ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule), (JsonCodec) module.jsonCodec.get(), (AppConfig) module.appConfig.get());
      }

      case 28: {
        return new RemoteConfig(ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule), (JsonCodec) module.jsonCodec.get());
      }

      case 29: {
        return new NotificationChannelHelper(ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule), (TorrentDownloadManager) module.downloadManager.get());
      }

      case 30: {
        return new TorrentRepository(ApplicationContextModule_ProvideContextFactory.provideContext(module.contextModule));
      }

      default: throw new AssertionError(id);
    }
  }
}
