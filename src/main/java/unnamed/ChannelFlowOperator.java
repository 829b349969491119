/*
 * Passes an upstream flow through as a channel-flow operator. Collecting it collects the upstream
 * directly. Fusing it with a new context, capacity or overflow policy builds a fresh instance
 * around the same upstream.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;

public final class ChannelFlowOperator extends kotlinx.coroutines.flow.internal.ChannelFlowOperator {
    @Override
    public final ChannelFlow create(CoroutineContext context, int i, BufferOverflow overflow) {
        // Fusion keeps the same upstream flow. Only the context, capacity and overflow policy
        // change, reordered to match this constructor.
        return new ChannelFlowOperator(i, overflow, context, this.flow);
    }

    @Override
    public final Flow dropChannelOperators() {
        return this.flow;
    }

    @Override
    public final Object flowCollect(FlowCollector suspendState, Continuation continuation) {
        Object result = this.flow.collect(suspendState, continuation);
        // The suspension marker is returned as is so the caller suspends. Any other completion is
        // reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public ChannelFlowOperator(int i, BufferOverflow overflow, CoroutineContext context, Flow flow) {
        super(flow, context, i, overflow);
    }
}
