/*
 * Same resume pattern as the other delegating continuation, except that its delegate takes two
 * long arguments, passed as zero on resume, before the continuation.
 */
package unnamed;

public final class DelegatingLongContinuation extends ContinuationImpl {
  public java.lang.Object value;

  public int label;

  public final SuspendLongBlock delegate;

  public DelegatingLongContinuation(SuspendLongBlock delegate, ContinuationImpl completion) {
    super(completion);
    this.delegate = delegate;
  }

  @Override
  public final java.lang.Object invokeSuspend(java.lang.Object result) {
    label |= 0x80000000;
    value = result;
    return delegate.invoke(0L, 0L, this);
  }
}
