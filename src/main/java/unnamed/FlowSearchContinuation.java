/*
 * Holds the suspended state of SliderController.process: savedController and collector keep its
 * values across a suspension. invokeSuspend stores the result, sets the sign bit of label, and
 * calls process again on the same owner with this continuation.
 */
package unnamed;

public final class FlowSearchContinuation extends ContinuationImpl {
    public int label;
    public final SliderController owner;
    public SliderController savedController;
    public Object collector;
    public Object result;

    public FlowSearchContinuation(SliderController sliderController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sliderController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SliderController.process(this.owner, this);
    }
}
