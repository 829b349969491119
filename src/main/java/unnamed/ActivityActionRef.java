package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound references to the actions that the activity and profile screens hand down
 * (handler::load, playbackJob::startAdWatch and so on). With no argument, id 0 is load, 1
 * loadMoreTransactions, 2 startAdWatch, any other refresh; with one, id 0 is selectTab, 11
 * updatePointsFromAd, any other updateAdSecondsLeft. Equality is the reference's (receiver, name, signature).
 */
public final class ActivityActionRef extends FunctionReferenceImpl implements Function0, Function1 {
    public final int id;

    /** The int before id is not stored. */
    public ActivityActionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (this.id) {
            case 0:
                ((ActivityViewModel) this.receiver).load();
                break;
            case 1:
                ((ActivityViewModel) this.receiver).loadMoreTransactions();
                break;
            case 2:
                ((AdViewModel) this.receiver).startAdWatch();
                break;
            default:
                ((ActivityViewModel) this.receiver).refresh();
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object arg) {
        if (this.id == 0) {
            ((ActivityViewModel) this.receiver).selectTab((PlaybackMode) arg);
        } else if (this.id == 11) {
            ((ActivityViewModel) this.receiver).updatePointsFromAd(((Long) arg).longValue());
        } else {
            ((AdViewModel) this.receiver).updateAdSecondsLeft(((Integer) arg).intValue());
        }
        return Unit.INSTANCE;
    }
}
