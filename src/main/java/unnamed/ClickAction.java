/*
 * A Function0 that serves as a default click handler: invoke returns Unit and reads or changes no
 * state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The action of a title row whose caller gave none: it does nothing. kind is kept for identity. */
public final class ClickAction implements Function0<Unit> {
    public final int kind;

    public ClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
