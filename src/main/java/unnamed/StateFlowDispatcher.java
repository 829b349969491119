/*
 * Delivers a collector to a sink, either right away or, once attached, inside a coroutine launched
 * in the selector's scope. Before launching, it registers a completion handler on the scope
 * context's element when one exists.
 */
package unnamed;

public final class StateFlowDispatcher extends BaseSelector {
    public FlowSink sink;
    public ObserverCallback observer;

    @Override
    public final boolean shouldInvalidate() {
        return false;
    }

    public final void runOnDispatcher(FlowSink sink, ValueCollector collector) {
        if (this.attached) {
            ContextElement element = (ContextElement) ((TaskScope) scope()).context.get(MediaHelper.ELEMENT_KEY);
            DisposeHandle handle = element != null ? element.invokeOnCompletion(new CompletionLambda(sink, 27, collector)) : null;
            CoroutineLauncher.launch(scope(), null, null, new LaunchLambda(sink, collector, handle, null, 18), 3);
        } else {
            sink.deliver(collector);
        }
    }
}
