/*
 * Continuation that records a resumed value and hands control back to the runSuspend method of the
 * ScopedFlowWorker it was built for.
 */
package unnamed;

public final class ResultContinuation extends ContinuationImpl {

      public final ScopedFlowWorker owner;
      public ScopedFlowWorker delegate;
      public Object context;
      public Object result;
      public int resultFlags;

      public ResultContinuation(ScopedFlowWorker scopedFlowWorker, Continuation continuation) {
         super(continuation);
         this.owner = scopedFlowWorker;
      }

      @Override
      public final Object invokeSuspend(Object resultValue) {
         this.result = resultValue;
         // the sign bit marks this call as a resumption
         this.resultFlags |= Integer.MIN_VALUE;
         // Passes itself, now holding the result and the flagged state, so runSuspend receives
         // both.
         return this.owner.runSuspend(null, this);
      }
   }
