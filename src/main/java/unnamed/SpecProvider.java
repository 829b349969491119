/*
 * Abstract source of TextLinkStyles, supplied by subclasses through getSpec.
 */
package unnamed;

import androidx.compose.ui.text.TextLinkStyles;

public abstract class SpecProvider {
    public abstract TextLinkStyles getSpec();
}
