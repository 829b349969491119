/*
 * Serves four bound FeedbackViewModel actions from one FunctionReferenceImpl, and caseId chooses
 * the member. The receiver given to the constructor is the view model. The zero-argument invoke
 * clears the screenshot for case 2 and submits otherwise. The one-argument invoke updates the name
 * for case 5 and the message otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound references to the FeedbackViewModel members that the feedback form (ComposeScreenLambda
 * kind 0) hands down: with one argument 5 (onNameChange) and 6 (onMessageChange), without 2
 * (clearScreenshot) and 3 (submit).
 */
public final class FeedbackActionRef extends FunctionReferenceImpl implements Function0, Function1 {
    public final int caseId;

    /** The int before caseId is not stored. */
    public FeedbackActionRef(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2);
        this.caseId = i4;
    }

    @Override
    public final Object invoke() {
        FeedbackViewModel feedbackViewModel = (FeedbackViewModel) this.receiver;
        if (this.caseId == 2) {
            feedbackViewModel.clearScreenshot();
        } else {
            feedbackViewModel.submit();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg) {
        String text = (String) arg;
        // getClass on a null argument throws NullPointerException here, before the view model is
        // reached.
        text.getClass();
        FeedbackViewModel feedbackViewModel = (FeedbackViewModel) this.receiver;
        if (this.caseId == 5) {
            feedbackViewModel.onNameChange(text);
        } else {
            feedbackViewModel.onMessageChange(text);
        }
        return Unit.INSTANCE;
    }
}
