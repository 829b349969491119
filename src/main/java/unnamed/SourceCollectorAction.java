/*
 * Coroutine body whose state field selects one of seven behaviours that react to UI and playback
 * state. Each branch checks a flag or value, then rewrites state, calls an Action, changes the
 * player or launches more coroutines. invoke always makes a fresh copy through create and runs
 * invokeSuspend on that copy, so the captured source, target and flow are reused while this
 * instance stays unchanged. invokeSuspend returns Unit for every state except 4.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class SourceCollectorAction extends SuspendLambdaBase implements Function2 {
    /**
     * Selects the behaviour: 0 to 5 have their own branches, and any other value (create passes 6)
     * takes the default branch.
     */
    public final int state;
    /**
     * Not final, because state 4 is built without a source and create assigns the scope
     * afterwards.
     */
    public Object source;
    public final Object target;
    public final Object flow;

    public SourceCollectorAction(Object source, Object target, Object flow, Continuation continuation, int state) {
        super(2, continuation);
        this.state = state;
        this.source = source;
        this.target = target;
        this.flow = flow;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        int state = this.state;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Every state copies itself and runs the copy; only state 4 returns the copy's result
        // instead of Unit.
        switch (state) {
            case 0:
                SourceCollectorAction sourceCollectorAction = (SourceCollectorAction) create(continuation, coroutineScope);
                sourceCollectorAction.invokeSuspend(unit);
                return unit;
            case 1:
                SourceCollectorAction sourceCollectorAction2 = (SourceCollectorAction) create(continuation, coroutineScope);
                sourceCollectorAction2.invokeSuspend(unit);
                return unit;
            case 2:
                SourceCollectorAction sourceCollectorAction3 = (SourceCollectorAction) create(continuation, coroutineScope);
                sourceCollectorAction3.invokeSuspend(unit);
                return unit;
            case 3:
                SourceCollectorAction sourceCollectorAction4 = (SourceCollectorAction) create(continuation, coroutineScope);
                sourceCollectorAction4.invokeSuspend(unit);
                return unit;
            case 4:
                SourceCollectorAction sourceCollectorAction5 = (SourceCollectorAction) create(continuation, coroutineScope);
                return sourceCollectorAction5.invokeSuspend(unit);
            case 5:
                SourceCollectorAction sourceCollectorAction6 = (SourceCollectorAction) create(continuation, coroutineScope);
                sourceCollectorAction6.invokeSuspend(unit);
                return unit;
            default:
                SourceCollectorAction sourceCollectorAction7 = (SourceCollectorAction) create(continuation, coroutineScope);
                sourceCollectorAction7.invokeSuspend(unit);
                return unit;
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation create(Continuation continuation, Object obj) {
        int state = this.state;
        Object obj2 = this.flow;
        Object obj3 = this.target;
        switch (state) {
            // Each branch casts the captured values to the types its invokeSuspend branch expects,
            // so a mismatched field throws ClassCastException here.
            case 0:
                return new SourceCollectorAction((PlayerState) this.source, (Action) obj3, (ReadWriteProperty) obj2, continuation, 0);
            case 1:
                return new SourceCollectorAction((PlayerController) this.source, (PlaybackJob) obj3, (MutableState) obj2, continuation, 1);
            case 2:
                return new SourceCollectorAction((PlaybackViewModel) this.source, (Action) obj3, (MutableState) obj2, continuation, 2);
            case 3:
                return new SourceCollectorAction((MutableState) this.source, (SelectionHolder) obj3, (FocusRequester) obj2, continuation, 3);
            case 4:
                // State 4 takes the obj argument, the coroutine scope passed from invoke, as its
                // source, so its launches run in that scope.
                SourceCollectorAction sourceCollectorAction = new SourceCollectorAction((SessionHandle) obj3, (ProgressCallback) obj2, continuation);
                sourceCollectorAction.source = obj;
                return sourceCollectorAction;
            case 5:
                return new SourceCollectorAction((MovieDetailStore) this.source, (Action) obj3, (MutableState) obj2, continuation, 5);
            default:
                return new SourceCollectorAction((ConnectionState) this.source, (PlaybackJob) obj3, (MutableState) obj2, continuation, 6);
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        StartMode start;
        int state = this.state;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        Object obj3 = this.flow;
        switch (state) {
            case 0:
                CommonUtils.throwIfFailed(obj);
                // Acts only when the selected tab is History and the property holds true. A null
                // value throws when it is unboxed.
                if (((PlayerState) this.source).selectedTab == PlaybackMode.History) {
                    ReadWriteProperty property = (ReadWriteProperty) obj3;
                    int flags = EmptyMessageComponent.flags;
                    if ((Boolean) property.getValue()) {
                        ((Action) obj2).get();
                    }
                }
                return unit;
            case 1: {
                CommonUtils.throwIfFailed(obj);
                MutableState playState = (MutableState) obj3;
                int flags = EmptyMessageComponent.flags;
                // Resumes playback first, then launches AdStatusLoader in the scope derived from
                // the job.
                if ((Boolean) playState.getValue()) {
                    ((PlayerController) this.source).setPlayWhenReady(true);
                    PlaybackJob playbackJob = (PlaybackJob) obj2;
                    ComposeUtils.launch(ComposeButtonStyle.toScope(playbackJob), (CoroutineContext) null, (StartMode) null, new AdStatusLoader(playbackJob, null, 0), 3);
                }
                return unit;
            }
            case 2:
                CommonUtils.throwIfFailed(obj);
                if (((PlaybackInfo) ((MutableState) obj3).getValue()).showVodDebugPanel) {
                    // The Action runs only after the state update succeeds. Each retry reads the
                    // value again, so a concurrent change is copied rather than lost.
                    MutableState2 stateFlow = ((PlaybackViewModel) this.source).stateFlow;
                    Object value;
                    // retry until the debug panel flag is cleared atomically
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                            PlaybackInfo.copy$default((PlaybackInfo) value, null, null, null, false, false, false, false, null, false, false, 511))) {
                    }
                    ((Action) obj2).get();
                }
                return unit;
            case 3: {
                CommonUtils.throwIfFailed(obj);
                Set items = (Set) ((MutableState) this.source).getValue();
                SelectionHolder selectionHolder = (SelectionHolder) obj2;
                FocusRequester focusRequester = (FocusRequester) obj3;
                // Deselects each item of the source set that is neither in the holder's selected
                // keys nor in the focus requester; an item in either one is kept.
                for (MediaItemRef mediaItemRef : (Iterable<MediaItemRef>) items) {
                    // The selected keys are fetched again for each item, so they reflect any
                    // deselect made earlier in the loop.
                    if (!((List) selectionHolder.getState().selections.selectedKeys.getValue()).contains(mediaItemRef) && !focusRequester.contains(mediaItemRef)) {
                        selectionHolder.getState().deselect(mediaItemRef);
                    }
                }
                return unit;
            }
            case 4: {
                CommonUtils.throwIfFailed(obj);
                CoroutineScope scope = (CoroutineScope) this.source;
                SessionHandle session = (SessionHandle) obj2;
                ProgressCallback callback = (ProgressCallback) obj3;
                StartMode start2 = StartMode.UNDISPATCHED;
                // Launches two ParallelLaunchCoroutine jobs with the same session, callback and
                // start mode; they differ only in their last argument, 1 and 2.
                ComposeUtils.launch(scope, (CoroutineContext) null, start2, new ParallelLaunchCoroutine(session, callback, (Continuation) null, 1), 1);
                start = start2;
                // Returns the second launch's result, which invoke then passes back for state 4.
                return ComposeUtils.launch(scope, (CoroutineContext) null, start, new ParallelLaunchCoroutine(session, callback, (Continuation) null, 2), 1);
            }
            case 5: {
                CommonUtils.throwIfFailed(obj);
                MutableState uiState = (MutableState) obj3;
                int emptyIndex = MovieDetailScreen.EMPTY_INDEX;
                // Only the login_required error code triggers the state rewrite and the Action.
                if (ComposeValidator.matches(((MovieDetailUiState) uiState.getValue()).errorCode, "login_required")) {
                    MutableState2 stateFlow = ((MovieDetailStore) this.source).stateFlow;
                    Object value;
                    // Same retry pattern as state 2: the value is read again after each failed
                    // compareAndSet, and the Action runs only once the update succeeds.
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                            MovieDetailUiState.copy$default((MovieDetailUiState) value, null, null, null, null, null, null, null, false, null, null, null,
                            null, null, false, false, false, false, false, false, null, false, false, false, false,
                            null, null, null, null, null, null, null, null, false, false, false, null, null, null,
                            0L, false, false, null, null, null, null, 0, null, false, false, -268435457, 131071))) {
                    }
                    ((Action) obj2).get();
                }
                return unit;
            }
            default:
                CommonUtils.throwIfFailed(obj);
                // Disconnects first, then launches AdStatusLoader from the job's scope. This
                // mirrors state 1, with a disconnect in place of resuming playback.
                if ((Boolean) ((MutableState) obj3).getValue()) {
                    ((ConnectionState) this.source).disconnect();
                    PlaybackJob playbackJob = (PlaybackJob) obj2;
                    ComposeUtils.launch(ComposeButtonStyle.toScope(playbackJob), (CoroutineContext) null, (StartMode) null, new AdStatusLoader(playbackJob, null, 0), 3);
                }
                return unit;
        }
    }

    /**
     * create uses this constructor for state 4. source stays null until create assigns it.
     */
    public SourceCollectorAction(SessionHandle sessionHandle, ProgressCallback progressCallback, Continuation continuation) {
        super(2, continuation);
        this.state = 4;
        this.target = sessionHandle;
        this.flow = progressCallback;
    }
}
