/*
 * A Function0 that copies its captured tv flag into the shared static PlayerGlobals.tvMode on
 * every run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 2: records after each composition of the panel whether it runs on a TV. */
public final class TvModeSideEffect implements Function0<Unit> {
    public final int kind;
    public final boolean tv;

    public TvModeSideEffect(int kind, boolean tv) {
        this.kind = kind;
        this.tv = tv;
    }

    @Override
    public final Unit invoke() {
        // Each run overwrites the static, so the most recently run instance decides what every
        // reader of tvMode sees.
        PlayerGlobals.tvMode = this.tv;
        return Unit.INSTANCE;
    }
}
