package unnamed;

import android.app.Activity;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;

import java.util.Map;

/**
 * The component of one activity. Through the entry points it implements, the activity's default
 * view-model factory (DefaultViewModelFactories) and hiltViewModel() (HiltViewModelFactory) learn
 * which view-model classes Hilt builds and get a builder for each view model's component.
 */
public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    public final AppComponentImpl singletonComponent;
    public final RetainedComponentImpl retainedComponent;
    public final Activity activity;

    public ActivityComponentImpl(AppComponentImpl singletonComponent, RetainedComponentImpl retainedComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new RetainedComponentImpl.ViewModelBuilder(this.singletonComponent, this.retainedComponent));
    }

    /**
     * The view-model classes that have a provider in ViewModelMapProvider, by class name; the same
     * keys as its map.
     */
    @Override
    public final Map getViewModelKeys() {
        ImmutableMap.Builder keys = ImmutableMap.builderWithExpectedSize(4);
        keys.put(ViewModelSwitchingProvider.MOVIES_VIEW_MODEL_KEY, Boolean.TRUE);
        keys.put(ViewModelSwitchingProvider.LIST_VIEW_MODEL_KEY, Boolean.TRUE);
        keys.put(ViewModelSwitchingProvider.STATE_VIEW_MODEL_KEY, Boolean.TRUE);
        keys.put(ViewModelSwitchingProvider.MOVIE_DETAIL_VIEW_MODEL_KEY, Boolean.TRUE);
        keys.put(ViewModelSwitchingProvider.TV_CHANNELS_VIEW_MODEL_KEY, Boolean.TRUE);
        keys.put(ViewModelSwitchingProvider.ACCOUNTS_VIEW_MODEL_KEY, Boolean.TRUE);
        keys.put(ViewModelSwitchingProvider.PROFILE_VIEW_MODEL_KEY, Boolean.TRUE);
        keys.put(ViewModelSwitchingProvider.HISTORY_VIEW_MODEL_KEY, Boolean.TRUE);
        keys.put(ViewModelSwitchingProvider.FAVORITES_VIEW_MODEL_KEY, Boolean.TRUE);
        keys.put(ViewModelSwitchingProvider.CATALOG_VIEW_MODEL_KEY, Boolean.TRUE);
        keys.put(ViewModelSwitchingProvider.SETTINGS_VIEW_MODEL_KEY, Boolean.TRUE);
        keys.put(ViewModelSwitchingProvider.ACTIVITY_VIEW_MODEL_KEY, Boolean.TRUE);
        keys.put(ViewModelSwitchingProvider.AD_VIEW_MODEL_KEY, Boolean.TRUE);
        keys.put(ViewModelSwitchingProvider.MOVIE_LISTS_VIEW_MODEL_KEY, Boolean.TRUE);
        keys.put(ViewModelSwitchingProvider.APP_UPDATER_KEY, Boolean.TRUE);
        keys.put(ViewModelSwitchingProvider.FEEDBACK_VIEW_MODEL_KEY, Boolean.TRUE);
        keys.put(ViewModelSwitchingProvider.RELEASE_VIEW_MODEL_KEY, Boolean.TRUE);
        return LazyClassKeyMap.of(keys.build());
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new RetainedComponentImpl.ViewModelBuilder(this.singletonComponent, this.retainedComponent);
    }

    /**
     * Builds the component of one activity; the activity is required.
     */
    public static final class Builder implements ActivityComponentBuilder {
        public final AppComponentImpl singletonComponent;
        public final RetainedComponentImpl retainedComponent;
        public Activity activity;

        public Builder(AppComponentImpl singletonComponent, RetainedComponentImpl retainedComponent) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public final ActivityComponentBuilder activity(Activity activity) {
            this.activity = (Activity) Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public final ActivityComponent build() {
            Preconditions.checkBuilderRequirement(this.activity, Activity.class);
            return new ActivityComponentImpl(this.singletonComponent, this.retainedComponent, this.activity);
        }
    }
}
