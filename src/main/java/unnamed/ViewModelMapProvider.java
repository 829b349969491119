package unnamed;

import java.util.Map;

public final class ViewModelMapProvider extends ViewModelComponentBase {
    public final SavedStateHandleStore savedStateHandle;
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

    public ViewModelMapProvider(AppComponentImpl singletonComponent, RetainedComponentImpl retainedComponent, SavedStateHandleStore savedStateHandleStore) {
        this.savedStateHandle = savedStateHandleStore;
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
        return ImmutableMapImpl.EMPTY;
    }

    @Override
    public final Map getHiltViewModelMap() {
        CheckUtils.checkNonNegative(20, "expectedSize");
        ImmutableMapBuilder mapBuilder = new ImmutableMapBuilder(20);
        int key0 = ComposableSingletonsMain.viewModelKey;
        mapBuilder.put("", this.viewModelProvider0);
        int key1 = ContentScaffold.viewModelKey;
        mapBuilder.put("", this.viewModelProvider1);
        int key2 = ClipHelper.viewModelKey;
        mapBuilder.put("", this.viewModelProvider2);
        int key3 = CheckUtils.viewModelKey;
        mapBuilder.put("", this.viewModelProvider3);
        int key4 = ComposeButtonStyle.viewModelKey;
        mapBuilder.put("", this.viewModelProvider4);
        int key5 = OptionalSerializers.viewModelKey;
        mapBuilder.put("", this.viewModelProvider5);
        int key6 = FlowUtils.viewModelKey;
        mapBuilder.put("", this.viewModelProvider6);
        int key7 = OptionalSerializers.viewModelKey;
        mapBuilder.put("", this.viewModelProvider7);
        int key8 = ContentScaffold.viewModelKey;
        mapBuilder.put("", this.viewModelProvider8);
        int key9 = ComposeUtils.viewModelKey;
        mapBuilder.put("", this.viewModelProvider9);
        int key10 = CollectionUtils.viewModelKey;
        mapBuilder.put("", this.viewModelProvider10);
        mapBuilder.put("", this.viewModelProvider11);
        mapBuilder.put("", this.viewModelProvider12);
        mapBuilder.put("", this.viewModelProvider13);
        mapBuilder.put("", this.viewModelProvider14);
        mapBuilder.put("", this.viewModelProvider15);
        mapBuilder.put("", this.viewModelProvider16);
        mapBuilder.put("", this.viewModelProvider17);
        mapBuilder.put("", this.viewModelProvider18);
        mapBuilder.put("", this.viewModelProvider19);
        ImmutableMapImpl builtMap = mapBuilder.build();
        return new LazyKeyMap(1, builtMap);
    }
}
