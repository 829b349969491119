package unnamed;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * One service's component: the service's injections come from the app-wide singletons.
 */
public final class ServiceComponentImpl implements ServiceComponent {
    public final AppComponentImpl singletonComponent;
    public final Service service;

    public ServiceComponentImpl(AppComponentImpl singletonComponent, Service service) {
        this.singletonComponent = singletonComponent;
        this.service = service;
    }

    public static final class Builder implements ServiceComponentBuilder {
        public final AppComponentImpl singletonComponent;
        public Service service;

        public Builder(AppComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public final ServiceComponentBuilder service(Service service) {
            this.service = service;
            return this;
        }

        @Override
        public final dagger.hilt.android.components.ServiceComponent build() {
            return new ServiceComponentImpl(singletonComponent, service);
        }
    }
}
