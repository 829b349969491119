/*
 * Holds the data for one profile menu row: an icon composable, title, subtitle and click action.
 * The constructor rejects a null title, subtitle or onClick through getClass(). icon is not
 * checked there, but hashCode calls icon.hashCode().
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileMenuEntry {
    public final Function2 icon;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;

    public ProfileMenuEntry(Function2 icon, String title, String subtitle, Function0 onClick) {
        title.getClass();
        subtitle.getClass();
        onClick.getClass();
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileMenuEntry)) {
            return false;
        }
        ProfileMenuEntry profileMenuEntry = (ProfileMenuEntry) obj;
        // icon is compared by identity, the other fields with Intrinsics.areEqual.
        return this.icon == profileMenuEntry.icon && Intrinsics.areEqual(this.title, profileMenuEntry.title) && Intrinsics.areEqual(this.subtitle, profileMenuEntry.subtitle) && Intrinsics.areEqual(this.onClick, profileMenuEntry.onClick);
    }

    public int hashCode() {
        // Starts from icon.hashCode() * 31 and folds in title, then subtitle, with
        // JvmCompatUtils.hashCombineString and multiplier 31. onClick's hash is then added and the
        // sum multiplied by 31.
        return (this.onClick.hashCode() + JvmCompatUtils.hashCombineString(this.subtitle, JvmCompatUtils.hashCombineString(this.title, this.icon.hashCode() * 31, 31), 31)) * 31;
    }

    public String toString() {
        // Always prints badge=null; the class has no badge field.
        return "ProfileMenuEntry(icon=" + this.icon + ", title=" + this.title + ", subtitle=" + this.subtitle + ", onClick=" + this.onClick + ", badge=" + ((Object) null) + ')';
    }
}
