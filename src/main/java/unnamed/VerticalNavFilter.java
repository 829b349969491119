package unnamed;

public final class VerticalNavFilter 
{
    public final y41 up;
    public final y41 down;

    public VerticalNavFilter(final y41 up, final y41 down)
    {
        this.up = up;
        this.down = down;
    }

    /**
     * Equal when qm1.H matches both up and down. Either may be null.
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
        final y41 up = this.up;
        final y41 up2 = ((VerticalNavFilter)o).up;
        if (!qm1.H(up, up2)) {
            return false;
        }
        final y41 down = this.down;
        final y41 down2 = ((VerticalNavFilter)o).down;
        return qm1.H(down, down2);
    }

    /**
     * A null field hashes as 0. For example, up null and a down hash of 7 give 0 * 31 + 7 = 7.
     */
    @Override
    public final int hashCode()
    {
        final y41 up = this.up;
        int hashCode = 0;
        int hashCode2;
        if (up == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = up.hashCode();
        }
        final y41 down = this.down;
        if (down != null) {
            hashCode = down.hashCode();
        }
        return hashCode2 * 31 + hashCode;
    }

    @Override
    public final String toString()
    {
        final y41 up = this.up;
        final y41 down = this.down;
        final StringBuilder sb = new StringBuilder();
        sb.append("FilterIviVerticalNav(up=");
        sb.append(up);
        sb.append(", down=");
        sb.append(down);
        sb.append(")");
        return sb.toString();
    }
}
