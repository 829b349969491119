/*
 * Value type holding a transaction reason's icon, long tint and label resource id. The tint is
 * compared with ActivityUi.colorEquals and printed with ActivityUi.formatColor instead of being
 * handled as a raw long.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Visual metadata for a transaction reason: its icon, tint and label resource. */
public final class TransactionReasonMeta {
    public final ImageVector icon;
    public final long tint;
    public final int labelRes;

    public TransactionReasonMeta(ImageVector icon, long tint, int labelRes) {
        this.icon = icon;
        this.tint = tint;
        this.labelRes = labelRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TransactionReasonMeta)) return false;
        TransactionReasonMeta trm = (TransactionReasonMeta) other;
        // icon is dereferenced directly, so both equals and hashCode need a non-null icon.
        if (!this.icon.equals(trm.icon)) return false;
        if (!ActivityUi.colorEquals(this.tint, trm.tint)) return false;
        return this.labelRes == trm.labelRes;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.icon.hashCode() * 31;
        // The hash starts from the icon hash times 31 and folds in the tint with hashCombineLong.
        // The labelRes hash is then added with no further factor.
        int r = JvmCompatUtils.hashCombineLong(hashCode, 31, this.tint);
        return Integer.hashCode(this.labelRes) + r;
    }

    @Override
    public final String toString() {
        String formatColor = ActivityUi.formatColor(this.tint);
        StringBuilder sb = new StringBuilder();
        sb.append("TransactionReasonMeta(icon=");
        sb.append(this.icon);
        sb.append(", tint=");
        sb.append(formatColor);
        sb.append(", labelRes=");
        return JvmCompatUtils.appendIntAndString(sb, this.labelRes, ")");
    }
}
