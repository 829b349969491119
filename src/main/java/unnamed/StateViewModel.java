/*
 * View model that exposes repository updates as a state starting from a default SettingsData, plus
 * a loading flag that starts false. On construction it launches a sync job in the sync manager's
 * scope and a startup task in its own scope.
 */
package unnamed;

public final class StateViewModel extends BaseViewModel {
    public final CatalogRepository repository;
    public boolean started;
    public final SettingsSource scope;
    public final ReadOnlyState state;
    public final ReadOnlyState loading;
    public final MutableFlowState isLoading;

    public StateViewModel(SyncManager syncManager, CatalogRepository repository, SettingsSource settings) {
        super();
        // Each getClass() call rejects a null argument with a NullPointerException before any
        // field is set.
        syncManager.getClass();
        repository.getClass();
        settings.getClass();
        this.repository = repository;
        this.scope = settings;
        this.state = FlowUtils.stateIn(repository.updates, ComposeButtonStyle.scopeOf(this), new SharingTimeout(5000L, Long.MAX_VALUE), new SettingsData());
        this.isLoading = ComposableSingletonsMain.mutableStateFlowOf(Boolean.FALSE);
        this.loading = new ReadOnlyState(this.isLoading);
        ComposeUtils.launch(syncManager.scope, null, null, new SyncJob(syncManager, null), 3);
        // The startup task is launched only after started is set, which guards against a second
        // launch.
        if (this.started) {
            return;
        }
        this.started = true;
        ComposeUtils.launch(ComposeButtonStyle.scopeOf(this), null, null, new ViewModelTask(this, null, 1), 3);
    }
}
