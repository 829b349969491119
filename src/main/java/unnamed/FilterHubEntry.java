/*
 * Value type that pairs a title and a value string with a FilterPanel, with equality, hashing and
 * toString over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** One entry in the filter hub, with the panel it belongs to. */
public final class FilterHubEntry {
    public final FilterPanel panel;
    public final String title;
    public final String value;

    public FilterHubEntry(String title, String value, FilterPanel panel) {
        // getClass throws a NullPointerException for a null title or value. panel is not checked,
        // yet hashCode calls panel.hashCode, so it must be non-null.
        title.getClass();
        value.getClass();
        this.title = title;
        this.value = value;
        this.panel = panel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FilterHubEntry)) return false;
        FilterHubEntry fhe = (FilterHubEntry) other;
        if (!Intrinsics.areEqual(this.title, fhe.title)) return false;
        if (!Intrinsics.areEqual(this.value, fhe.value)) return false;
        // Panels are compared by reference, while the two strings are compared by value.
        return this.panel == fhe.panel;
    }

    @Override
    public final int hashCode() {
        int r = this.title.hashCode() * 31;
        int r2 = JvmCompatUtils.hashCombineString(this.value, r, 31);
        // The panel hash is added last with no further factor of 31.
        return this.panel.hashCode() + r2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FilterHubEntry(title=");
        sb.append(this.title);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", panel=");
        sb.append(this.panel);
        sb.append(")");
        return sb.toString();
    }
}
