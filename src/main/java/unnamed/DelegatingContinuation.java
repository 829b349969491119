/*
 * Continuation that, when resumed, records the result, sets the label's top bit and calls the
 * delegate again with itself as the continuation, so the delegate can read both.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class DelegatingContinuation extends ContinuationImpl {
  public java.lang.Object value;

  public int label;

  public final Function2 delegate;

  public DelegatingContinuation(Function2 delegate, ContinuationImpl completion) {
    super(completion);
    this.delegate = delegate;
  }

  @Override
  public final java.lang.Object invokeSuspend(java.lang.Object result) {
    label |= 0x80000000;
    value = result;
    return delegate.invoke(null, this);
  }
}
