/*
 * A Compose modifier node that adds semantics by running its stored action on the receiver. Two
 * flags decide whether descendant semantics are cleared and whether they are merged.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;

public final class FlaggedAction extends Modifier.Node implements SemanticsModifierNode {
    public final boolean expanded;
    public Function1 action;
    public boolean dismissible;

    @Override
    public final void applySemantics(SemanticsPropertyReceiver event) {
        this.action.invoke(event);
    }

    /**
     * The answer is fixed at construction, because expanded is final.
     */
    @Override
    public final boolean getShouldClearDescendantSemantics() {
        return this.expanded;
    }

    /**
     * dismissible can be reassigned, so the merge answer follows its current value.
     */
    @Override
    public final boolean getShouldMergeDescendantSemantics() {
        return this.dismissible;
    }
    public FlaggedAction(boolean dismissible, boolean expanded, Function1 action) {
        this.dismissible = dismissible;
        this.expanded = expanded;
        this.action = action;
    }
}
