/*
 * Hilt application class whose component manager builds the app component through
 * ComponentFactory. onCreate fetches the AppComponent from the generated component's provider and
 * stores it in appComponent before Application.onCreate runs.
 */
package com.jalbemex;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.ComponentFactory;
import unnamed.GeneratedAppComponent;

public final class TelegidApplication extends Application implements GeneratedComponentManagerHolder {
    public AppComponent appComponent;
    public boolean injected = false;
    public final ApplicationComponentManager applicationComponentManager = new ApplicationComponentManager(new ComponentFactory(this));

    @Override
    public final GeneratedComponentManager componentManager() {
        return this.applicationComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.applicationComponentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The injected flag makes the injection run at most once per instance, even if onCreate is
        // called again.
        if (!this.injected) {
            this.injected = true;
            // The generated component is cast to AppComponentImpl to reach appComponentProvider.
            GeneratedAppComponent generatedAppComponent = (GeneratedAppComponent) this.applicationComponentManager.generatedComponent();
            ((TelegidApplication) UnsafeCasts.unsafeCast(this)).appComponent = (AppComponent) ((AppComponentImpl) generatedAppComponent).appComponentProvider.get();
        }
        super.onCreate();
    }
}
