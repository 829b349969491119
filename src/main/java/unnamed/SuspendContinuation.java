/*
 * Continuation that, when resumed, stores the result, marks state, and calls
 * SessionMigrator.migrateLegacy again with itself. The two preference keys and the tag are public
 * fields kept on this object between those calls.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Preferences.Key first;
    public Preferences.Key second;
    public String tag;
    public Object result;
    public int state;
    public final SessionMigrator owner;

    public SuspendContinuation(SessionMigrator sessionMigrator, Continuation completion) {
        super(completion);
        this.owner = sessionMigrator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit and keeps the low bits, so migrateLegacy can tell that this call is
        // a resumption.
        state |= Integer.MIN_VALUE;
        return owner.migrateLegacy(this);
    }
}
