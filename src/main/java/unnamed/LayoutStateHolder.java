/*
 * Holds a replaceable text layout result under a key, with an activity flag that defaults to
 * false.
 */
package unnamed;

import androidx.compose.foundation.text.TextLayoutResultProxy;

public interface LayoutStateHolder {

    default boolean isActive() {
        return false;
    }

    TextLayoutResultProxy getState();

    void setState(TextLayoutResultProxy layoutState);

    long getKey();
}
