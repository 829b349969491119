/*
 * Packs nineteen small coroutine bodies into one class, and resumeCase chooses which one runs. A
 * caller invokes it with a receiver and a continuation. invoke then asks create for a fresh
 * instance that carries the captured values and runs invokeSuspend on that instance once. Each
 * body checks the incoming result for failure and then does one short job. These jobs include
 * updating UI state, clamping a selection, pausing a player, stopping or updating the torrent
 * foreground service, and downloading .torrent bytes. Any throwable from a body is rethrown
 * unchanged, checked ones included.
 */
package unnamed;

import android.app.NotificationManager;

import androidx.media3.exoplayer.ExoPlayer;

import com.jalbemex.torrent.TorrentDownloadForegroundService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

/** Suspend lambda whose body is chosen by {@link #resumeCase}. */
public final class TorrentTaskLambda extends SuspendLambdaBase implements Function2 {
    /**
     * Picks the body in invoke, create and invokeSuspend; create passes the same number to the new
     * instance, so a case id never changes along the chain.
     */
    public final int resumeCase;
    /**
     * Either the first captured value or, for cases 0, 3, 4, 9, 10 and 14, the receiver that
     * create assigns after construction, which is why it is not final.
     */
    public Object state;
    /**
     * The captured value each body reads alongside state, such as a callback, a cursor, a player,
     * the service or the download manager.
     */
    public final Object arg;

    /**
     * Two-value form: state and arg are both captured up front, and create copies them unchanged.
     */
    public TorrentTaskLambda(Object obj, Object obj2, Continuation continuation, int caseId) {
        super(2, continuation);
        this.resumeCase = caseId;
        this.state = obj;
        this.arg = obj2;
    }

    /**
     * One-value form: state stays null until create assigns the receiver to it.
     */
    public TorrentTaskLambda(Object obj, Continuation continuation, int caseId) {
        super(2, continuation);
        this.resumeCase = caseId;
        this.arg = obj;
    }

    /**
     * Builds a fresh instance bound to the receiver and continuation and runs it at once; cases 3,
     * 4, 9 and 15 return the body's result (a Boolean, the action's value or the downloaded
     * bytes), every other case discards it and returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.resumeCase;
        Unit unit = Unit.a;
        switch (i) {
            case 0:
                TorrentTaskLambda torrentTaskLambda0 = (TorrentTaskLambda) create((Continuation) obj2, (StoredValues) obj);
                torrentTaskLambda0.invokeSuspend(unit);
                return unit;
            case 1:
                TorrentTaskLambda torrentTaskLambda1 = (TorrentTaskLambda) create((Continuation) obj2, (CoroutineScope) obj);
                torrentTaskLambda1.invokeSuspend(unit);
                return unit;
            case 2:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                TorrentTaskLambda torrentTaskLambda = (TorrentTaskLambda) create((Continuation) obj2, coroutineScope);
                torrentTaskLambda.invokeSuspend(unit);
                return unit;
            case 3:
                return ((TorrentTaskLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 4:
                return ((TorrentTaskLambda) create((Continuation) obj2, (ScoredItem) obj)).invokeSuspend(unit);
            case 5:
                TorrentTaskLambda torrentTaskLambda5 = (TorrentTaskLambda) create((Continuation) obj2, (CoroutineScope) obj);
                torrentTaskLambda5.invokeSuspend(unit);
                return unit;
            case 6:
                TorrentTaskLambda torrentTaskLambda6 = (TorrentTaskLambda) create((Continuation) obj2, (CoroutineScope) obj);
                torrentTaskLambda6.invokeSuspend(unit);
                return unit;
            case 7:
                TorrentTaskLambda torrentTaskLambda7 = (TorrentTaskLambda) create((Continuation) obj2, (CoroutineScope) obj);
                torrentTaskLambda7.invokeSuspend(unit);
                return unit;
            case 8:
                TorrentTaskLambda torrentTaskLambda8 = (TorrentTaskLambda) create((Continuation) obj2, (CoroutineScope) obj);
                torrentTaskLambda8.invokeSuspend(unit);
                return unit;
            case 9:
                return ((TorrentTaskLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 10:
                TorrentTaskLambda torrentTaskLambda10 = (TorrentTaskLambda) create((Continuation) obj2, (TvPlayerProgressSnapshot) obj);
                torrentTaskLambda10.invokeSuspend(unit);
                return unit;
            case 11:
                TorrentTaskLambda torrentTaskLambda11 = (TorrentTaskLambda) create((Continuation) obj2, (CoroutineScope) obj);
                torrentTaskLambda11.invokeSuspend(unit);
                return unit;
            case 12:
                TorrentTaskLambda torrentTaskLambda12 = (TorrentTaskLambda) create((Continuation) obj2, (CoroutineScope) obj);
                torrentTaskLambda12.invokeSuspend(unit);
                return unit;
            case 13:
                TorrentTaskLambda torrentTaskLambda13 = (TorrentTaskLambda) create((Continuation) obj2, (CoroutineScope) obj);
                torrentTaskLambda13.invokeSuspend(unit);
                return unit;
            case 14:
                TorrentTaskLambda torrentTaskLambda14 = (TorrentTaskLambda) create((Continuation) obj2, (Map) obj);
                torrentTaskLambda14.invokeSuspend(unit);
                return unit;
            case 15:
                return ((TorrentTaskLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 16:
                TorrentTaskLambda torrentTaskLambda16 = (TorrentTaskLambda) create((Continuation) obj2, (CoroutineScope) obj);
                torrentTaskLambda16.invokeSuspend(unit);
                return unit;
            case 17:
                TorrentTaskLambda torrentTaskLambda17 = (TorrentTaskLambda) create((Continuation) obj2, (CoroutineScope) obj);
                torrentTaskLambda17.invokeSuspend(unit);
                return unit;
            default:
                TorrentTaskLambda torrentTaskLambda18 = (TorrentTaskLambda) create((Continuation) obj2, (CoroutineScope) obj);
                torrentTaskLambda18.invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Two-value cases copy state and arg into the new instance and drop the receiver; receiver
     * cases keep only arg and store the receiver in the copy's state, so this object is never
     * written and can serve many invocations.
     */
    @Override
    public final Continuation create(Continuation completion, Object obj) {
        Object obj2 = this.arg;
        switch (this.resumeCase) {
            case 0:
                TorrentTaskLambda torrentTaskLambda = new TorrentTaskLambda((SettingsSource) obj2, completion, 0);
                torrentTaskLambda.state = obj;
                return torrentTaskLambda;
            case 1:
                return new TorrentTaskLambda((Function1) this.state, (ObservableStateList) obj2, completion, 1);
            case 2:
                return new TorrentTaskLambda((Action) this.state, (State) obj2, completion, 2);
            case 3:
                TorrentTaskLambda torrentTaskLambda2 = new TorrentTaskLambda((TaskHolder) obj2, completion, 3);
                torrentTaskLambda2.state = obj;
                return torrentTaskLambda2;
            case 4:
                TorrentTaskLambda torrentTaskLambda3 = new TorrentTaskLambda((ScoredItem) obj2, completion, 4);
                torrentTaskLambda3.state = obj;
                return torrentTaskLambda3;
            case 5:
                return new TorrentTaskLambda((List) this.state, (SelectionCursor) obj2, completion, 5);
            case 6:
                return new TorrentTaskLambda((Function1) this.state, (FilmItem) obj2, completion, 6);
            case 7:
                return new TorrentTaskLambda((Function1) this.state, (SeriesItem) obj2, completion, 7);
            case 8:
                return new TorrentTaskLambda((Function1) this.state, (CartoonItem) obj2, completion, 8);
            case 9:
                TorrentTaskLambda torrentTaskLambda4 = new TorrentTaskLambda((BlockingAction) obj2, completion, 9);
                torrentTaskLambda4.state = obj;
                return torrentTaskLambda4;
            case 10:
                TorrentTaskLambda torrentTaskLambda5 = new TorrentTaskLambda((Function1) obj2, completion, 10);
                torrentTaskLambda5.state = obj;
                return torrentTaskLambda5;
            case 11:
                return new TorrentTaskLambda((PlaybackTracker) this.state, (ExoPlayer) obj2, completion, 11);
            case 12:
                return new TorrentTaskLambda((PlayerHolder) this.state, (MutableState) obj2, completion, 12);
            case 13:
                return new TorrentTaskLambda((MutableState) this.state, (MutableState) obj2, completion, 13);
            case 14:
                TorrentTaskLambda torrentTaskLambda6 = new TorrentTaskLambda((TorrentDownloadForegroundService) obj2, completion, 14);
                torrentTaskLambda6.state = obj;
                return torrentTaskLambda6;
            case 15:
                return new TorrentTaskLambda((String) this.state, (TorrentDownloadManager) obj2, completion, 15);
            case 16:
                return new TorrentTaskLambda((Integer) this.state, (SelectionCursor) obj2, completion, 16);
            case 17:
                return new TorrentTaskLambda((TorrentStatus) this.state, (Action) obj2, completion, 17);
            default:
                return new TorrentTaskLambda((KeyNavigationController) this.state, (MutableState) obj2, completion, 18);
        }
    }

    /**
     * Runs the body for resumeCase; the argument is the resumed result, which every body passes to
     * ResultChecks.throwOnFailure before acting.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object obj2;
            // Defaults read by later branches: i is case 5's fallback position 0, z is case 4's
            // answer until the score check clears it, and i2 is case 3's success flag until
            // publishing fails.
            int i = 0;
            boolean z = true;
            int i2 = 1;
            switch (this.resumeCase) {
                case 0:
                    // The receiver is the store being written and arg supplies the key, so this
                    // body relies on create having set state.
                    ResultChecks.throwOnFailure(obj);
                    // Stores a timestamp one day from now.
                    ((StoredValues) this.state).put(((SettingsSource) this.arg).key, new Long(System.currentTimeMillis() + 86400000L));
                    return Unit.a;
                case 1:
                    ResultChecks.throwOnFailure(obj);
                    Function1 function1 = (Function1) this.state;
                    ObservableStateList stateList = (ObservableStateList) this.arg;
                    // Passes true to the callback as soon as one element is true and false
                    // otherwise; an empty list skips the scan and also yields false.
                    if (!stateList.isEmpty()) {
                        ListIterator iterator = stateList.listIterator();
                        while (iterator.hasNext()) {
                            if (((Boolean) iterator.next()).booleanValue()) {
                                obj2 = true;
                                function1.invoke(obj2);
                                return Unit.a;
                            }
                        }
                    }
                    obj2 = false;
                    function1.invoke(obj2);
                    return Unit.a;
                case 2:
                    ResultChecks.throwOnFailure(obj);
                    int intConstant = IntConstantHolder.constant;
                    // The captured action runs only if the observed state reads true at the moment
                    // this body runs.
                    if (((Boolean) ((State) this.arg).getValue()).booleanValue()) {
                        ((Action) this.state).invoke();
                    }
                    return Unit.a;
                case 3:
                    ResultChecks.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.state;
                    TaskHolder taskHolder = (TaskHolder) this.arg;
                    // Takes the pending context element out of the holder, leaving null behind,
                    // and hands it to the launched task.
                    ContextElement contextElement = (ContextElement) taskHolder.ref.getAndSet(null);
                    AtomicReference atomicReference = taskHolder.ref;
                    TaskJob launch = ComposeUtils.launch(coroutineScope, null, new RunTaskLambda(contextElement, taskHolder, null, 19), 3);
                    // Tries to publish the new job into the emptied slot: success returns true, a
                    // non-null value that got there first makes the result false, and a slot seen
                    // as null again is retried.
                    while (true) {
                        if (atomicReference.compareAndSet(null, launch)) {
                            break;
                        }
                        if (atomicReference.get() != null) {
                            i2 = 0;
                            break;
                        }
                    }
                    return Boolean.valueOf(i2 != 0);
                case 4:
                    ResultChecks.throwOnFailure(obj);
                    ScoredItem scoredItem = (ScoredItem) this.state;
                    // True only when the receiver is a ResultPair whose score is not above the
                    // captured item's; e.g. scores 3 against 5 give true, 7 against 5 give false.
                    if (!(scoredItem instanceof ResultPair) || scoredItem.score > ((ScoredItem) this.arg).score) {
                        z = false;
                    }
                    return Boolean.valueOf(z);
                case 5:
                    ResultChecks.throwOnFailure(obj);
                    SelectionCursor selectionCursor = (SelectionCursor) this.arg;
                    // Clamps a cursor past the last index: with lastIndex 2 and position 5 the
                    // cursor becomes 2, and a negative lastIndex sets it to 0 instead.
                    if (selectionCursor.position() > ListUtils.lastIndex((List) this.state)) {
                        int lastIndex = ListUtils.lastIndex((List) this.state);
                        if (lastIndex >= 0) {
                            i = lastIndex;
                        }
                        selectionCursor.setPosition(i);
                    }
                    return Unit.a;
                // Cases 6 to 8 differ only in item type: each passes the item's id to the captured
                // callback.
                case 6:
                    ResultChecks.throwOnFailure(obj);
                    ((Function1) this.state).invoke(((FilmItem) this.arg).id);
                    return Unit.a;
                case 7:
                    ResultChecks.throwOnFailure(obj);
                    ((Function1) this.state).invoke(((SeriesItem) this.arg).id);
                    return Unit.a;
                case 8:
                    ResultChecks.throwOnFailure(obj);
                    ((Function1) this.state).invoke(((CartoonItem) this.arg).id);
                    return Unit.a;
                case 9:
                    ResultChecks.throwOnFailure(obj);
                    // The scope's job is where the completion handler below is registered.
                    RuntimeContext context = ((CoroutineScope) this.state).getCoroutineContext();
                    BlockingAction blockingAction = (BlockingAction) this.arg;
                    // Runs the action on this thread, interrupting it if the scope's job is cancelled.
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        InterruptibleState interruptibleState = new InterruptibleState();
                        // The handler is registered before the action starts, and its handle is
                        // kept on the state object.
                        interruptibleState.cancelHandle = JobUtils.invokeOnCompletion(JobUtils.getJob(context), true, interruptibleState);
                        AtomicIntegerFieldUpdater stateUpdater = InterruptibleState.STATE;
                        // The state is read until it is 0, claimed with a compare-and-set, or 2 or
                        // 3; any other value ends the body with an exception.
                        while (true) {
                            int current = stateUpdater.get(interruptibleState);
                            if (current != 0) {
                                if (current != 2 && current != 3) {
                                    InterruptibleState.invalidState(current);
                                    throw null;
                                }
                            } else if (!stateUpdater.compareAndSet(interruptibleState, current, 0)) {
                                continue;
                            }
                            // clearInterrupt runs in finally, after the action returns or throws.
                            try {
                                return blockingAction.run();
                            } finally {
                                interruptibleState.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt during the call surfaces as a CancellationException that
                        // keeps the InterruptedException as its cause.
                        throw (CancellationException) new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                case 10:
                    // The snapshot is the receiver and is handed unchanged to the captured
                    // callback.
                    TvPlayerProgressSnapshot tvPlayerProgressSnapshot = (TvPlayerProgressSnapshot) this.state;
                    ResultChecks.throwOnFailure(obj);
                    ((Function1) this.arg).invoke(tvPlayerProgressSnapshot);
                    return Unit.a;
                case 11:
                    ExoPlayer exoPlayer = (ExoPlayer) this.arg;
                    ResultChecks.throwOnFailure(obj);
                    // The player is paused only when a tracker was captured, and the cast requires
                    // it to be a PlayerImpl.
                    if (((PlaybackTracker) this.state) != null) {
                        PlayerImpl playerImpl = (PlayerImpl) exoPlayer;
                        playerImpl.setPlayWhenReady(false);
                        playerImpl.setPlayWhenReady(false);
                    }
                    return Unit.a;
                case 12:
                    ResultChecks.throwOnFailure(obj);
                    // The holder's action runs only when the flag is true and both the holder and
                    // its action are non-null.
                    if (((Boolean) ((MutableState) this.arg).getValue()).booleanValue()) {
                        PlayerHolder playerHolder = (PlayerHolder) this.state;
                        Action action = playerHolder != null ? playerHolder.action : null;
                        if (action != null) {
                            action.invoke();
                        }
                    }
                    return Unit.a;
                case 13:
                    ResultChecks.throwOnFailure(obj);
                    List listConstant = ListConstantHolder.constant;
                    // Copies a true flag into the target state; a false source never resets the
                    // target to false.
                    if (((Boolean) ((MutableState) this.state).getValue()).booleanValue()) {
                        ((MutableState) this.arg).setValue(Boolean.TRUE);
                    }
                    return Unit.a;
                case 14:
                    TorrentDownloadForegroundService service = (TorrentDownloadForegroundService) this.arg;
                    Map map = (Map) this.state;
                    ResultChecks.throwOnFailure(obj);
                    ArrayList arrayList = new ArrayList();
                    // Keeps only jobs whose isActive is true; the map's keys are not used.
                    for (Object obj4 : map.values()) {
                        if (((TorrentJob) obj4).isActive()) {
                            arrayList.add(obj4);
                        }
                    }
                    // With no active job the service leaves the foreground state and stops itself;
                    // otherwise it reposts the notification under one fixed id, so each call
                    // replaces the earlier one rather than adding another.
                    if (arrayList.isEmpty()) {
                        service.stopForeground(1);
                        service.stopSelf();
                    } else {
                        Object systemService = service.getSystemService("notification");
                        ((NotificationManager) systemService).notify(41001, service.buildNotification(arrayList));
                    }
                    return Unit.a;
                case 15:
                    ResultChecks.throwOnFailure(obj);
                    // Downloads the .torrent file and returns its bytes.
                    HttpRequestBuilder builder = new HttpRequestBuilder();
                    // The URL comes from the captured string, and the client is the download
                    // manager's config.
                    builder.url((String) this.state);
                    builder.method("GET", null);
                    HttpRequestData request = builder.build();
                    HttpClientCore client = ((TorrentDownloadManager) this.arg).config;
                    HttpResponseData execute = new HttpCall(client, request).execute();
                    byte[] bytes;
                    try {
                        // A non-success status raises IOException with the response message and a
                        // missing body raises its own; either way the catch closes the response
                        // through closeFinally and rethrows.
                        if (!execute.isSuccessful()) {
                            throw new IOException("Не удалось скачать .torrent (" + execute.message + ")");
                        }
                        HttpResponseBody responseBody = execute.body;
                        if (responseBody == null) {
                            throw new IOException("Пустой ответ сервера");
                        }
                        bytes = responseBody.bytes();
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableUtils.closeFinally(execute, e);
                        }
                    }
                    // On success the response is closed after its bytes have been read, and those
                    // bytes are the body's result.
                    execute.close();
                    return bytes;
                case 16:
                    ResultChecks.throwOnFailure(obj);
                    Integer num = (Integer) this.state;
                    // A null position leaves the cursor where it is.
                    if (num != null) {
                        SelectionCursor cursor = (SelectionCursor) this.arg;
                        int position = num.intValue();
                        ConstantValue objectConstant = ObjectConstantHolder.constant;
                        cursor.setPosition(position);
                    }
                    return Unit.a;
                case 17:
                    ResultChecks.throwOnFailure(obj);
                    int ordinal = ((TorrentStatus) this.state).ordinal();
                    // Only status ordinals 2 and 5 trigger the action, so reordering the
                    // TorrentStatus constants would change which statuses do.
                    if (ordinal == 2 || ordinal == 5) {
                        ((Action) this.arg).invoke();
                    }
                    return Unit.a;
                default:
                    KeyNavigationController keyNavigationController = (KeyNavigationController) this.state;
                    ResultChecks.throwOnFailure(obj);
                    MutableState mutableState = (MutableState) this.arg;
                    String stringConstant = StringConstantHolder.constant;
                    // Clears the finished mark only when the flag is true and the controller is
                    // idle: not skipping, animating or active, and either not finished or before the deadline.
                    if (((Boolean) mutableState.getValue()).booleanValue() && keyNavigationController != null && !keyNavigationController.getSkipping() && !keyNavigationController.getAnimating() && !keyNavigationController.getActive() && (!keyNavigationController.getFinished() || keyNavigationController.isBeforeDeadline())) {
                        keyNavigationController.clearFinished();
                    }
                    // The flag is copied into stopped whenever a controller exists, even when the
                    // check above did not clear the finished mark.
                    if (keyNavigationController != null) {
                        Boolean isPlaying = (Boolean) mutableState.getValue();
                        keyNavigationController.stopped.setValue(isPlaying);
                    }
                    return Unit.a;
            }
        } catch (Throwable throwable) {
            // Every throwable, checked IOException included, leaves through sneakyThrow unchanged,
            // since invokeSuspend declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown as is; the RuntimeException
        // return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
