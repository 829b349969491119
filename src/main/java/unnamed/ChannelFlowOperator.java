package unnamed;

/**
 * A channel flow that collects its delegate flow directly.
 */
public final class ChannelFlowOperator extends FlowOperatorBase {
    @Override
    public final ChannelFlowBase createOperator(ExecutionContext context, int i, OverflowStrategy overflow) {
        return new ChannelFlowOperator(i, overflow, context, this.flow);
    }

    @Override
    public final FlowSource getFlowDelegate() {
        return this.flow;
    }

    @Override
    public final Object collectFlow(SuspendState suspendState, Resumable continuation) {
        Object result = this.flow.collect(suspendState, continuation);
        // The suspension marker is passed through so that the caller suspends. Any other result
        // completes with Unit.
        return result == SuspendMarker.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    public ChannelFlowOperator(int i, OverflowStrategy overflow, ExecutionContext context, FlowSource flow) {
        super(i, overflow, context, flow);
    }
}
