/*
 * Builds the object graph's entry point from the Application. The constructor prepares one
 * ServiceModule, and get hands out a component built over it.
 */
package unnamed;

import android.app.Application;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Supplies the app-wide component to the application's ApplicationComponentManager, which asks
 * for it once, on first use. The module only keeps the application; nothing is built before a
 * provider is asked.
 */
public final class ComponentFactory implements ComponentSupplier {
    public final Application application;
    public final ServiceModule serviceModule;

    public ComponentFactory(Application application) {
        this.application = application;
        // The module is created in the constructor, so every component that get returns shares
        // this one ServiceModule.
        this.serviceModule = new ServiceModule(new ApplicationContextModule(application));
    }

    @Override
    public final Object get() {
        // Each call builds a new AppComponentImpl over the same module.
        return new AppComponentImpl(this.serviceModule);
    }
}
