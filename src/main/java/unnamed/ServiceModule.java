package unnamed;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * The app-wide singletons of the data layer, as Hilt's singleton component holds them: each field is
 * a ServiceFactory with the id that builds it, created once on first use.
 */
public final class ServiceModule {
    public final ApplicationContextModule contextModule;
    public final Provider jsonCodec = DoubleCheck.provider((Provider) () -> JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        builder.setCoerceInputValues(true);
        builder.setExplicitNulls(false);
        return Unit.INSTANCE;
    }));
    public final Provider cacheStore = provider(0);
    public final Provider appConfig = provider(1);
    public final Provider httpLogger = provider(2);
    public final Provider downloadManager = provider(3);
    public final Provider downloadConfig = provider(4);
    public final Provider loggingInterceptor = provider(5);
    public final Provider authInterceptor = provider(6);
    public final Provider sessionMigrator = provider(7);
    public final Provider sizeSupplier = provider(8);
    public final Provider prefsStore = provider(9);
    public final Provider sessionInterceptor = provider(10);
    public final Provider sessionRepository = provider(11);
    public final Provider baseUrl = provider(12);
    public final Provider fileAccessor = provider(13);
    public final Provider storageManager = provider(14);
    public final Provider storagePrefs = provider(15);
    public final Provider movieRepository = provider(16);
    public final Provider apiService = provider(17);
    public final Provider retrofit = provider(18);
    public final Provider connectivityChecker = provider(19);
    public final Provider deviceType = provider(20);
    public final Provider deviceInfoSource = provider(21);
    public final Provider deviceInfo = provider(22);
    public final Provider profileRepository = provider(23);
    public final Provider adProvider = provider(24);
    public final Provider paginationSource = provider(25);
    public final Provider localDataSource = provider(26);
    public final Provider mediaCache = provider(27);
    public final Provider remoteConfig = provider(28);
    public final Provider notificationChannelHelper = provider(29);
    public final Provider torrentRepository = provider(30);

    public ServiceModule(ApplicationContextModule contextModule) {
        this.contextModule = contextModule;
    }

    private Provider provider(int id) {
        return DoubleCheck.provider((Provider) new ServiceFactory(this, id));
    }
}
