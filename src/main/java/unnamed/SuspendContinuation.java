package unnamed;

public final class SuspendContinuation extends ContinuationFrame {
    public PreferenceKey first;
    public PreferenceKey second;
    public String tag;
    public Object result;
    public int state;
    public final SessionMigrator owner;

    public SuspendContinuation(SessionMigrator sessionMigrator, ContinuationFrame completion) {
        super(completion);
        this.owner = sessionMigrator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the sign bit of state, keeping its low bits, then
        // re-enters migrateLegacy with this same frame.
        state |= Integer.MIN_VALUE;
        return SessionMigrator.migrateLegacy(owner, this);
    }
}
