/*
 * Holds two separate StateCell instances, both created when the holder is built.
 */
package unnamed;

public final class DualStateHolder extends UiHelpers {
    public final StateCell primaryState = new StateCell();
    public final StateCell secondaryState = new StateCell();
}
