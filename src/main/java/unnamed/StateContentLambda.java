/*
 * Draws one of two button contents from the FeedbackUiState held in state. Reading the state
 * during composition ties this group to it, so a change of submitting recomposes just this
 * content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.jalbemex.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Button content that reads a state. Kind 2 is the feedback form's send button: a small spinner
 * while the form is submitting, else the send label.
 */
public final class StateContentLambda implements Function3 {
    public final int kind;
    public final State state;

    public StateContentLambda(int kind, State state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // When the flags show no forced run and the composer can skip, the last output is kept.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (((FeedbackUiState) this.state.getValue()).submitting) {
            // Separate group keys for the two branches make a switch replace the spinner's slots
            // rather than reuse them for the label.
            composer.startReplaceGroup(1);
            Material3Shims.circularProgress(LayoutShims.size(Modifier.Companion, 18.0F), ThemeColors.accent, 2.0F, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(2);
            // 131070 sets bits 1 through 16 of the default mask, so every optional Text argument
            // is ignored and only the string is drawn.
            TextShims.text(StringResources_androidKt.stringResource(R.string.feedback_send, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer, 0, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
