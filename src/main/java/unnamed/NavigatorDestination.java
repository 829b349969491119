/*
 * NavDestination subclass whose equals also requires the other object to be a
 * NavigatorDestination, and whose hashCode multiplies the base hash by 961 (31 squared).
 */
package unnamed;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;

public final class NavigatorDestination extends NavDestination {

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof NavigatorDestination)) {
            return false;
        }
        return super.equals(other);
    }

    public int hashCode() {
        return super.hashCode() * 961;
    }

    public NavigatorDestination(Navigator navigator) {
        super(navigator);
    }
}
