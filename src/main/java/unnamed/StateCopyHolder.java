/*
 * Holder that exposes its state through getState and implements clone by delegating to the
 * inherited copy method.
 */
package unnamed;

public final class StateCopyHolder extends StateHolderBase implements StateSource {
    @Override
    public final StateValue getState() {
        return this.state;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public StateCopyHolder(StateValue state) {
        super(state);
    }
}
