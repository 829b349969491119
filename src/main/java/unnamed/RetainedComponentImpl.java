/*
 * Implements Dagger's activity-retained component for one activity. It holds the app-wide
 * component and the activity's SavedStateHandleHolder, and it provides the retained lifecycle
 * through a provider that always returns the same object. It also hands out builders for activity
 * components. Builder creates this component, and ViewModelBuilder creates the component of each
 * view model from the app component, this component and the view model's SavedStateHandle. Each
 * builder needs all of its inputs set before build, or build throws.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The component that lives as long as an activity's view models (it survives configuration
 * changes): Hilt keeps it in a view model of the activity and, when that is cleared, tells the
 * retained lifecycle read through the entry point. Activity components and view-model components
 * are built from it.
 */
public final class RetainedComponentImpl implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final AppComponentImpl singletonComponent;
    public final SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Points to this same instance, so code expecting a retained-component field gets this
     * component.
     */
    public final RetainedComponentImpl retainedComponent = this;
    public final Provider lifecycleProvider;

    public RetainedComponentImpl(AppComponentImpl singletonComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
        // DoubleCheck makes the provider create the lifecycle once and return that same object on
        // every later get, from any thread.
        this.lifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder tied to this component and the app component.
        return new ActivityComponentImpl.Builder(this.singletonComponent, this);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The raw provider returns Object, so the result is cast to the lifecycle type here.
        return (ActivityRetainedLifecycle) this.lifecycleProvider.get();
    }

    /**
     * Builds the retained component of one activity; the holder of its SavedStateHandle is required.
     */
    public static final class Builder implements ActivityRetainedComponentBuilder {
        public final AppComponentImpl singletonComponent;
        public SavedStateHandleHolder savedStateHandleHolder;

        public Builder(AppComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // A null holder throws at once in this setter, not later in build.
            this.savedStateHandleHolder = (SavedStateHandleHolder) Preconditions.checkNotNull(holder);
            return this;
        }

        @Override
        public final ActivityRetainedComponent build() {
            // Throws IllegalStateException if savedStateHandleHolder was never called.
            Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
            return new RetainedComponentImpl(this.singletonComponent, this.savedStateHandleHolder);
        }
    }

    /**
     * Builds the component of one view model; HiltViewModelFactory gives it the view model's
     * SavedStateHandle and lifecycle, and both are required.
     */
    public static final class ViewModelBuilder implements ViewModelComponentBuilder {
        public final AppComponentImpl singletonComponent;
        public final RetainedComponentImpl retainedComponent;
        public SavedStateHandle savedStateHandle;
        public ViewModelLifecycle viewModelLifecycle;

        public ViewModelBuilder(AppComponentImpl singletonComponent, RetainedComponentImpl retainedComponent) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // A null handle fails here in the setter.
            this.savedStateHandle = (SavedStateHandle) Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.viewModelLifecycle = (ViewModelLifecycle) Preconditions.checkNotNull(lifecycle);
            return this;
        }

        @Override
        public final ViewModelComponent build() {
            // Both checks throw IllegalStateException if the matching setter was never called, so
            // a view-model component is never built with either input missing.
            Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
            // Of the two required inputs, only the handle is passed into ViewModelMapProvider,
            // together with both parent components.
            return new ViewModelMapProvider(this.singletonComponent, this.retainedComponent, this.savedStateHandle);
        }
    }
}
