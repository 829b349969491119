/*
 * Reacts to a progress event by syncing the editor's focus with the event's active flag, then
 * starting or ending the input session to match. On activation it also launches a focus task when
 * a layout exists; on deactivation it clears the active tracker. An event whose flag already
 * matches the focus does nothing.
 */
package unnamed;

public final class StateObserver2 extends LambdaBase implements Action1 {
    public final EditorState $editorState;
    public final boolean $enabled;
    public final InputServer $server;
    public final InputController $playerController;
    public final InputConfig $credsState;
    public final OffsetMapper $imageLoader;
    public final SessionTracker $activeTracker;
    public final TaskScope $coroutineScope;
    public final HandlerRegistry $reporter;

    public StateObserver2(EditorState $receiver, boolean $enabled, InputServer $server, InputController $playerController, InputConfig $credsState, OffsetMapper $imageLoader, SessionTracker $activeTracker, TaskScope $coroutineScope, HandlerRegistry $reporter) {
        super(1);
        this.$editorState = $receiver;
        this.$enabled = $enabled;
        this.$server = $server;
        this.$playerController = $playerController;
        this.$credsState = $credsState;
        this.$imageLoader = $imageLoader;
        this.$activeTracker = $activeTracker;
        this.$coroutineScope = $coroutineScope;
        this.$reporter = $reporter;
    }

    @Override
    public final Object invoke(Object $dstr$prev$next) {
        ProgressEvent event = (ProgressEvent) $dstr$prev$next;
        EditorState editorState = this.$editorState;
        // Repeated events with the same active flag are ignored.
        if (editorState.hasFocus() != event.isActive()) {
            boolean state = event.isActive();
            editorState.focusState.setValue(state);
            // Focus is checked again after the write; a session starts only when focused and
            // $enabled, otherwise, including when disabled, it is ended.
            if (editorState.hasFocus() && this.$enabled) {
                ComposeUtils.startSession(this.$server, editorState, this.$playerController, this.$credsState, this.$imageLoader);
            } else {
                ComposeUtils.endSession(editorState);
            }
            if (event.isActive()) {
                LayoutState layoutState = editorState.layoutState();
                // Without a layout yet, no focus task is launched for this event.
                if (layoutState != null) {
                    FocusTask focusTask = new FocusTask(this.$reporter, this.$playerController, editorState, layoutState, this.$imageLoader, null, 6);
                    // The task runs asynchronously in the given scope; invoke returns without
                    // waiting.
                    ComposeUtils.launch(this.$coroutineScope, null, null, focusTask, 3);
                }
            }
            if (!event.isActive()) {
                // Clears the tracker only when focus is lost.
                this.$activeTracker.update(null);
            }
        }
        return UnitValue.INSTANCE;
    }
}
