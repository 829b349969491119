/*
 * Value type for a single edit of kind type over positions start and end, with equality that
 * treats adjacent moves in either direction as the same edit.
 */
package unnamed;

public final class EditOperation {
    public int type;
    public int start;

    public int end;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditOperation)) {
            return false;
        }
        EditOperation editOperation = (EditOperation) obj;
        if (this.type != editOperation.type) {
            return false;
        }
        // Example: type 8 with start 3, end 4 equals type 8 with start 4, end 3; any other pair
        // needs matching start and end.
        int currentType = type;
        // A move (8) between neighbouring positions equals the reverse move.
        return (currentType == 8 && Math.abs(this.end - this.start) == 1 &&
                this.end == editOperation.start &&
                this.start == editOperation.end)
                || (this.end == editOperation.end &&
                this.start == editOperation.start);
    }

    public int hashCode() {
        return (((this.type * 31) + this.start) * 31) + this.end;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("[");
        int i = this.type;
        // Type codes 1, 2, 4 and 8 print as add, rm, up and mv; any other value prints ??.
        sb.append(i != 1 ? i != 2 ? i != 4 ? i != 8 ? "??" : "mv" : "up" : "rm" : "add");
        sb.append(",s:");
        sb.append(this.start);
        sb.append("c:");
        sb.append(this.end);
        sb.append(",p:");
        sb.append("null");
        sb.append("]");
        return sb.toString();
    }
}
