/*
 * View-model component that holds twenty switching providers. Each provider is built with the
 * singleton component, this component and an id from 0 to 19. getHiltViewModelMap pairs view-model
 * keys with those providers and wraps the result as a class-keyed map. The assisted map is always
 * empty. The saved state handle is stored on this component, which every provider receives.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;

import dagger.internal.LazyClassKeyMap;

import java.util.Map;

public final class ViewModelMapProvider extends ViewModelComponentBase {
    public final SavedStateHandle savedStateHandle;
    /**
     * The providers differ from each other only in the id passed when they are constructed.
     */
    public final ViewModelSwitchingProvider viewModelProvider0;
    public final ViewModelSwitchingProvider viewModelProvider1;
    public final ViewModelSwitchingProvider viewModelProvider10;
    public final ViewModelSwitchingProvider viewModelProvider11;
    public final ViewModelSwitchingProvider viewModelProvider12;
    public final ViewModelSwitchingProvider viewModelProvider13;
    public final ViewModelSwitchingProvider viewModelProvider14;
    public final ViewModelSwitchingProvider viewModelProvider15;
    public final ViewModelSwitchingProvider viewModelProvider16;
    public final ViewModelSwitchingProvider viewModelProvider17;
    public final ViewModelSwitchingProvider viewModelProvider18;
    public final ViewModelSwitchingProvider viewModelProvider19;
    public final ViewModelSwitchingProvider viewModelProvider2;
    public final ViewModelSwitchingProvider viewModelProvider3;
    public final ViewModelSwitchingProvider viewModelProvider4;
    public final ViewModelSwitchingProvider viewModelProvider5;
    public final ViewModelSwitchingProvider viewModelProvider6;
    public final ViewModelSwitchingProvider viewModelProvider7;
    public final ViewModelSwitchingProvider viewModelProvider8;
    public final ViewModelSwitchingProvider viewModelProvider9;

    /**
     * Creates all twenty providers up front, in id order, each given the singleton component and
     * this partly built component.
     */
    public ViewModelMapProvider(AppComponentImpl singletonComponent, RetainedComponentImpl retainedComponent, SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        this.viewModelProvider0 = new ViewModelSwitchingProvider(singletonComponent, this, 0);
        this.viewModelProvider1 = new ViewModelSwitchingProvider(singletonComponent, this, 1);
        this.viewModelProvider2 = new ViewModelSwitchingProvider(singletonComponent, this, 2);
        this.viewModelProvider3 = new ViewModelSwitchingProvider(singletonComponent, this, 3);
        this.viewModelProvider4 = new ViewModelSwitchingProvider(singletonComponent, this, 4);
        this.viewModelProvider5 = new ViewModelSwitchingProvider(singletonComponent, this, 5);
        this.viewModelProvider6 = new ViewModelSwitchingProvider(singletonComponent, this, 6);
        this.viewModelProvider7 = new ViewModelSwitchingProvider(singletonComponent, this, 7);
        this.viewModelProvider8 = new ViewModelSwitchingProvider(singletonComponent, this, 8);
        this.viewModelProvider9 = new ViewModelSwitchingProvider(singletonComponent, this, 9);
        this.viewModelProvider10 = new ViewModelSwitchingProvider(singletonComponent, this, 10);
        this.viewModelProvider11 = new ViewModelSwitchingProvider(singletonComponent, this, 11);
        this.viewModelProvider12 = new ViewModelSwitchingProvider(singletonComponent, this, 12);
        this.viewModelProvider13 = new ViewModelSwitchingProvider(singletonComponent, this, 13);
        this.viewModelProvider14 = new ViewModelSwitchingProvider(singletonComponent, this, 14);
        this.viewModelProvider15 = new ViewModelSwitchingProvider(singletonComponent, this, 15);
        this.viewModelProvider16 = new ViewModelSwitchingProvider(singletonComponent, this, 16);
        this.viewModelProvider17 = new ViewModelSwitchingProvider(singletonComponent, this, 17);
        this.viewModelProvider18 = new ViewModelSwitchingProvider(singletonComponent, this, 18);
        this.viewModelProvider19 = new ViewModelSwitchingProvider(singletonComponent, this, 19);
    }

    @Override
    public final Map getHiltViewModelAssistedMap() {
        // Returns an empty immutable map, so no assisted view-model factories are offered here.
        return ImmutableMap.of();
    }

    @Override
    public final Map getHiltViewModelMap() {
        // The keys are the view models' class names; only ids whose view model is written have
        // one (see ViewModelSwitchingProvider).
        ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(20);
        // Keys are put in an order that does not follow the ids. For example, the movies key gets
        // provider 0 and the state key gets provider 2, while id 8 is added before id 4. The
        // expected size of 20 only sizes the builder.
        mapBuilder.put(ViewModelSwitchingProvider.MOVIES_VIEW_MODEL_KEY, this.viewModelProvider0);
        mapBuilder.put(ViewModelSwitchingProvider.LIST_VIEW_MODEL_KEY, this.viewModelProvider1);
        mapBuilder.put(ViewModelSwitchingProvider.STATE_VIEW_MODEL_KEY, this.viewModelProvider2);
        mapBuilder.put(ViewModelSwitchingProvider.MOVIE_DETAIL_VIEW_MODEL_KEY, this.viewModelProvider3);
        mapBuilder.put(ViewModelSwitchingProvider.TV_CHANNELS_VIEW_MODEL_KEY, this.viewModelProvider8);
        mapBuilder.put(ViewModelSwitchingProvider.ACCOUNTS_VIEW_MODEL_KEY, this.viewModelProvider9);
        mapBuilder.put(ViewModelSwitchingProvider.PROFILE_VIEW_MODEL_KEY, this.viewModelProvider10);
        mapBuilder.put(ViewModelSwitchingProvider.HISTORY_VIEW_MODEL_KEY, this.viewModelProvider17);
        mapBuilder.put(ViewModelSwitchingProvider.FAVORITES_VIEW_MODEL_KEY, this.viewModelProvider19);
        // ImmutableMap keeps insertion order, so the map iterates in this put order, not by id.
        mapBuilder.put(ViewModelSwitchingProvider.CATALOG_VIEW_MODEL_KEY, this.viewModelProvider4);
        mapBuilder.put(ViewModelSwitchingProvider.SETTINGS_VIEW_MODEL_KEY, this.viewModelProvider14);
        mapBuilder.put(ViewModelSwitchingProvider.ACTIVITY_VIEW_MODEL_KEY, this.viewModelProvider12);
        mapBuilder.put(ViewModelSwitchingProvider.AD_VIEW_MODEL_KEY, this.viewModelProvider13);
        mapBuilder.put(ViewModelSwitchingProvider.MOVIE_LISTS_VIEW_MODEL_KEY, this.viewModelProvider6);
        mapBuilder.put(ViewModelSwitchingProvider.APP_UPDATER_KEY, this.viewModelProvider15);
        mapBuilder.put(ViewModelSwitchingProvider.FEEDBACK_VIEW_MODEL_KEY, this.viewModelProvider16);
        mapBuilder.put(ViewModelSwitchingProvider.RELEASE_VIEW_MODEL_KEY, this.viewModelProvider18);
        // build() throws IllegalArgumentException if two puts share a key, so each key constant
        // must be distinct.
        ImmutableMap builtMap = mapBuilder.build();
        // LazyClassKeyMap lets callers look entries up by class while the map itself is keyed by
        // class-name strings, so the view-model classes need not be loaded just to build it.
        return LazyClassKeyMap.of(builtMap);
    }
}
