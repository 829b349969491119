/*
 * A delegatable node that receives focus properties through attach.
 */
package unnamed;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.node.DelegatableNode;

public interface ListenerHolder extends DelegatableNode {
    void attach(FocusProperties semanticsScope);
}
