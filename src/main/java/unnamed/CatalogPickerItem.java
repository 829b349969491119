/*
 * Value type for a picker entry. The constructor rejects null object fields, and equality, hashing
 * and a readable string cover all five fields. equals compares key, label and filterValue with
 * Intrinsics.areEqual and the count and flag directly. Two items that differ only in isSelected
 * are therefore unequal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** One selectable entry in a catalog picker, with its filter value and movie count. */
public final class CatalogPickerItem {
    public final Object key;
    public final String label;
    public final String filterValue;
    public final int moviesCount;
    public final boolean isSelected;

    public CatalogPickerItem(Object key, String label, String filterValue, int moviesCount, boolean isSelected) {
        // getClass throws a NullPointerException for a null key, label or filterValue. moviesCount
        // and isSelected are primitives and need no check.
        key.getClass();
        label.getClass();
        filterValue.getClass();
        this.key = key;
        this.label = label;
        this.filterValue = filterValue;
        this.moviesCount = moviesCount;
        this.isSelected = isSelected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CatalogPickerItem)) return false;
        CatalogPickerItem ci = (CatalogPickerItem) other;
        if (!Intrinsics.areEqual(this.key, ci.key)) return false;
        if (!Intrinsics.areEqual(this.label, ci.label)) return false;
        if (!Intrinsics.areEqual(this.filterValue, ci.filterValue)) return false;
        if (this.moviesCount != ci.moviesCount) return false;
        return this.isSelected == ci.isSelected;
    }

    @Override
    public final int hashCode() {
        // Starts from key's hash times 31, then passes the running value, each next field and the
        // factor 31 to the JvmCompatUtils helpers in the same order as equals. The isSelected hash
        // is added last with no further factor.
        int r = this.key.hashCode() * 31;
        int r2 = JvmCompatUtils.hashCombineString(this.label, r, 31);
        int r3 = JvmCompatUtils.hashCombineString(this.filterValue, r2, 31);
        int r4 = JvmCompatUtils.hashCombine(this.moviesCount, r3, 31);
        return Boolean.hashCode(this.isSelected) + r4;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CatalogPickerItem(key=");
        sb.append(this.key);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", filterValue=");
        sb.append(this.filterValue).append(", moviesCount=").append(this.moviesCount).append(", isSelected=");
        return sb.append(this.isSelected).append(")").toString();
    }
}
