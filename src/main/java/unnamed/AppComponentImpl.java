/*
 * Implements the app component and the torrent entry point over one ServiceModule. It exposes that
 * module's providers and hands out builders for retained and service components, each pointing
 * back to this component.
 */
package unnamed;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * The app-wide component: the singleton module's providers, and the builder of each activity's
 * retained component. Each provider creates its object once.
 */
public final class AppComponentImpl implements GeneratedAppComponent, TorrentManagerEntryPoint {
    public final ServiceModule serviceModule;
    public final AppComponentImpl singletonComponent = this;
    public final Provider appComponentProvider;
    public final Provider downloadManagerProvider;
    public final Provider torrentDownloadManagerProvider;

    public AppComponentImpl(ServiceModule serviceModule) {
        this.serviceModule = serviceModule;
        // DoubleCheck.provider memoizes the lambda, so the AppComponent is built on the first get
        // and reused afterwards, even across threads.
        this.appComponentProvider = DoubleCheck.provider((Provider) () -> new AppComponent(serviceModule));
        // The download manager is the module's singleton under both names.
        this.downloadManagerProvider = serviceModule.downloadManager;
        // torrentDownloadManager() casts whatever this provider gives, the same object
        // downloadManagerProvider gives.
        this.torrentDownloadManagerProvider = serviceModule.downloadManager;
    }

    @Override
    public final TorrentDownloadManager torrentDownloadManager() {
        return (TorrentDownloadManager) this.torrentDownloadManagerProvider.get();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder tied to this component.
        return new RetainedComponentImpl.Builder(this);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentImpl.Builder(this);
    }
}
