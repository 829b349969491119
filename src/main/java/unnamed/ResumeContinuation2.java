/*
 * Continuation for FlowUtils.awaitResult: each resumption stores the value, sets the flag bit and
 * re-enters awaitResult.
 */
package unnamed;

public final class ResumeContinuation2 extends ContinuationImpl {

      public ValueHolder callable;
      public ActionContinuation completion;
      public Object result;
      public int resultFlags;

      public ResumeContinuation2(Continuation continuation) {
         super(continuation);
      }

      @Override
      public final Object invokeSuspend(Object resultValue) {
         this.result = resultValue;
         // the sign bit marks this call as a resumption
         this.resultFlags |= Integer.MIN_VALUE;
         // Only this continuation carries state into the call; the first argument is null.
         return FlowUtils.awaitResult(null, this);
      }
   }
