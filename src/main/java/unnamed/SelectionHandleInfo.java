/*
 * Value object describing a selection handle: its kind, packed position, anchor code and
 * visibility, with value equality, a matching hash and a readable form.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final HandleKind handle;
    public final long position;
    /**
     * The code used by toString: 1 is Left, 2 is Middle, 3 is Right, and any other value prints
     * "null".
     */
    public final int anchor;
    public final boolean visible;

    public SelectionHandleInfo(HandleKind handle, long position, int anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo info = (SelectionHandleInfo) other;
        if (this.handle != info.handle) {
            return false;
        }
        // Positions are packed offsets, so they are compared with equalsOffset instead of plain
        // long equality.
        if (!OffsetKt.equalsOffset(this.position, info.position)) {
            return false;
        }
        if (this.anchor != info.anchor) {
            return false;
        }
        if (this.visible != info.visible) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running hash with a multiplier of 31, in the same order as
        // equals.
        int hash = HashUtils.mixLong(handle.hashCode() * 31, 31, position);
        int combined = (StringBuilderUtilsKt.hashOf(anchor) + hash) * 31;
        return Boolean.hashCode(visible) + combined;
    }

    @Override
    public final String toString() {
        String str;
        StringBuilder stringBuilder = new StringBuilder("SelectionHandleInfo(handle=");
        stringBuilder.append(this.handle);
        stringBuilder.append(", position=");
        stringBuilder.append((Object) OffsetKt.format(this.position));
        stringBuilder.append(", anchor=");
        final int anchor = this.anchor;
        if (anchor != 1) {
            if (anchor != 2) {
                if (anchor != 3) {
                    str = "null";
                } else {
                    str = "Right";
                }
            } else {
                str = "Middle";
            }
        } else {
            str = "Left";
        }
        stringBuilder.append(str);
        stringBuilder.append(", visible=");
        stringBuilder.append(this.visible);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
