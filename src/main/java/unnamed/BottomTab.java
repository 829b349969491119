/*
 * An immutable value for one bottom navigation tab. It holds a route string, a label resource id
 * and a composable icon, and it compares, hashes and prints by those three values.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public final class BottomTab {
    public final String route;
    public final int labelRes;
    public final ComposableLambda icon;

    /**
     * The arguments come in a different order from the fields: the label resource comes first,
     * then the icon, then the route.
     */
    public BottomTab(int i, ComposableLambda animatedContentLambda, String str) {
        this.route = str;
        this.labelRes = i;
        this.icon = animatedContentLambda;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomTab)) {
            return false;
        }
        BottomTab bottomTab = (BottomTab) obj;
        // The route is compared with equals, but the icon is compared by reference, so two tabs
        // are equal only when they share the same icon lambda instance.
        return this.route.equals(bottomTab.route) && this.labelRes == bottomTab.labelRes && this.icon == bottomTab.icon;
    }

    @Override
    public final int hashCode() {
        // Equal tabs share one icon instance, so using the icon's own hashCode here stays
        // consistent with the reference check in equals.
        return this.icon.hashCode() + JvmCompatUtils.hashCombine(this.labelRes, this.route.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "BottomTab(route=" + this.route + ", labelRes=" + this.labelRes + ", icon=" + this.icon + ")";
    }
}
