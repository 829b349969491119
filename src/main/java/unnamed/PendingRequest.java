/*
 * Carries two integers, a value map, a callback and an owner as a RequestSpec; apply passes the
 * owner's result to the callback, and no extra callback is offered.
 */
package unnamed;

import java.util.Map;

public final class PendingRequest implements RequestSpec {

    public final int primary;
    public final int secondary;
    public final Map values;
    public final Function1 callback;
    public final RequestOwner owner;

    public PendingRequest(int primary, int secondary, Map values, Function1 callback, RequestOwner owner) {
        this.primary = primary;
        this.secondary = secondary;
        this.values = values;
        this.callback = callback;
        this.owner = owner;
    }

    @Override // unnamed.RequestSpec
    public final Map getValues() {
        return this.values;
    }

    @Override // unnamed.RequestSpec
    public final void apply() {
        // The result is read on each apply call rather than at construction, so later changes on
        // the owner are seen.
        ResultHolder result = this.owner.result;
        this.callback.invoke(result);
    }

    @Override // unnamed.RequestSpec
    public final Function1 getExtraCallback() {
        return null;
    }

    @Override // unnamed.RequestSpec
    public final int getSecondary() {
        return this.secondary;
    }

    @Override // unnamed.RequestSpec
    public final int getPrimary() {
        return this.primary;
    }
}
