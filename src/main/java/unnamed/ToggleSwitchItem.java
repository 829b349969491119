/*
 * Clickable node that carries an on/off value. The superclass receives, as its click action, a
 * ToggleLambda built from the callback and the initial value. applySemantics publishes the current
 * enabled field as the toggleable state, On or Off.
 */
package unnamed;

public final class ToggleSwitchItem extends ClickableNodeBase {
    /**
     * Read on every applySemantics call, so changing it changes what is reported the next time.
     */
    public boolean enabled;
    public Callback1 onValueChange;
    public final NodeLambda changeHandler;

    public ToggleSwitchItem(boolean on, InteractionHolder interactionSource, boolean clickEnabled, RoleValue role, Callback1 callback) {
        super(interactionSource, null, clickEnabled, null, role, new ToggleLambda(2, callback, on));
        this.enabled = on;
        this.onValueChange = callback;
        this.changeHandler = new NodeLambda(18, this);
    }

    @Override
    public final void applySemantics(SemanticsConfig config) {
        ToggleState state = this.enabled ? ToggleState.On : ToggleState.Off;
        SemanticsKey key = SemanticsKeys.toggleableState;
        PropertyRef[] properties = SemanticsProps.properties;
        PropertyRef property = properties[22];
        key.getClass();
        config.set(key, state);
    }
}
