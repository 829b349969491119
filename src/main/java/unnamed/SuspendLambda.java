/*
 * Three-argument suspend lambda whose type code picks one action on the captured object: type 0
 * closes a captured channel, and any other type sets a captured boolean reference to true. Calling
 * it builds a fresh instance bound to the caller's continuation and runs that action at once.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.coroutines.channels.Channel;
import kotlin.ResultKt;

public final class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {
  public final int type;

  public final java.lang.Object captured;

  public SuspendLambda(Object captured, Continuation completion, int type) {
    super(3, completion);
    this.type = type;
    this.captured = captured;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    int type = this.type;
    Unit result = Unit.INSTANCE;
    java.lang.Object p0 = this.captured;
    // Only the third argument is used, as the continuation; the first two are ignored.
    Continuation completion = (Continuation) p3;
    switch (type) {
      case 0: {
        new SuspendLambda((Channel) p0, completion, 0).invokeSuspend(result);
        break;
      }

      default: {
        new SuspendLambda((BooleanRef) p0, completion, 1).invokeSuspend(result);
        break;
      }
    }
    return result;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    int type = this.type;
    Unit result = Unit.INSTANCE;
    java.lang.Object captured = this.captured;
    switch (type) {
      case 0: {
        // throwOnFailure rethrows if the resume value carries a failure, so the action runs only
        // on a successful resume.
        ResultKt.throwOnFailure($result);
        ((Channel) captured).close(null);
        break;
      }

      default: {
        ResultKt.throwOnFailure($result);
        ((BooleanRef) captured).element = true;
        break;
      }
    }
    return result;
  }
}
