/*
 * Holds the up and down focus requesters for vertical navigation and gives them value semantics.
 * equals matches both pairs, and the hash and string forms use the same two fields.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.internal.Intrinsics;

public final class VerticalNavFilter 
{
    public final FocusRequester up;
    public final FocusRequester down;

    public VerticalNavFilter(final FocusRequester up, final FocusRequester down)
    {
        this.up = up;
        this.down = down;
    }

    /**
     * Equal when Intrinsics.areEqual matches both up and down. Either may be null.
     */
    @Override
    public final boolean equals(final Object o)
    {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VerticalNavFilter)) {
            return false;
        }
        final FocusRequester up = this.up;
        final FocusRequester up2 = ((VerticalNavFilter)o).up;
        if (!Intrinsics.areEqual(up, up2)) {
            return false;
        }
        final FocusRequester down = this.down;
        final FocusRequester down2 = ((VerticalNavFilter)o).down;
        return Intrinsics.areEqual(down, down2);
    }

    @Override
    public final int hashCode()
    {
        final FocusRequester up = this.up;
        int hashCode = 0;
        int hashCode2;
        if (up == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = up.hashCode();
        }
        final FocusRequester down = this.down;
        if (down != null) {
            hashCode = down.hashCode();
        }
        // A null requester counts as 0; for example, up null with down hashing to 5 gives 5, and
        // the reverse gives 155.
        return hashCode2 * 31 + hashCode;
    }

    @Override
    public final String toString()
    {
        final FocusRequester up = this.up;
        final FocusRequester down = this.down;
        final StringBuilder sb = new StringBuilder();
        // The printed label differs from the class name, so logs show the value under that label.
        sb.append("FilterIviVerticalNav(up=");
        sb.append(up);
        sb.append(", down=");
        sb.append(down);
        sb.append(")");
        return sb.toString();
    }
}
