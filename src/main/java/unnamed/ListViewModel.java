package unnamed;

public final class ListViewModel extends ViewModelBase {
    public final MovieRepository repository;
    public final int listId;
    public final StateObserver isLoggedIn;
    public final MutableState2 stateFlow;
    public final StateObserver stateHolder;
    public int busyCount;

    public ListViewModel(SavedStateHandleStore savedStateHandleStore, MovieRepository movieRepository) {
        savedStateHandleStore.getClass();
        movieRepository.getClass();
        this.repository = movieRepository;
        Object value = savedStateHandleStore.get("listId");
        // A missing listId fails construction. A value that isn't a Number fails at the cast
        // below.
        if (value == null) {
            ErrorLog.illegalState("Required value was null.");
            throw null;
        }
        this.listId = ((Number) value).intValue();
        // Holds false until the profile state emits. Sharing is given a 5000 ms timeout argument.
        this.isLoggedIn = FlowUtils.stateIn(movieRepository.profileState, ComposeButtonStyle.viewModelScope(this), new SharingTimeout(5000L, Long.MAX_VALUE), Boolean.FALSE);
        // The initial state has an empty title and empty items, with every flag false.
        this.stateFlow = ComposableSingletonsMain.mutableStateFlow(new ListScreenState(this.listId, "", EmptyItems.INSTANCE, false, false, false, null, false, false, null));
        this.stateHolder = new StateObserver(this.stateFlow);
        // Set to 1 before each launch, both here and in refresh.
        this.busyCount = 1;
        ComposeUtils.launch(ComposeButtonStyle.viewModelScope(this), null, null, new MigrationAction(this, null, 22), 3);
    }

    public final void refresh() {
        this.busyCount = 1;
        ComposeUtils.launch(ComposeButtonStyle.viewModelScope(this), null, null, new ListLoadTask(1, null, this), 3);
    }
}
