/*
 * Packs three inputs into an immutable flag word and a one-shot switch, and gives the result value
 * equality.
 */
package unnamed;

public final class LoadOptions {
    public final int flags;
    public final boolean enableFirst;
    public final boolean enableSecond;
    public final boolean enableThird;
    public final boolean oneShot;

    public LoadOptions(int playbackState, boolean forceSoftware, boolean hlsAllowed) {
        ec0 settings = bf.a_2;

        int flagsValue;

        // The two base words differ only in bit 0x8, which is present only when forceSoftware is
        // false.
        if (!forceSoftware) {
            flagsValue = 262152; // 0x40008
        } else {
            flagsValue = 262144; // 0x40000
        }

        // Example: playbackState 2, forceSoftware false and hlsAllowed false give 0x40008 | 0x2000
        // | 0x200 = 0x42208 (270856).
        if (playbackState == 2) {
            flagsValue |= 0x2000;
        }

        if (!hlsAllowed) {
            flagsValue |= 0x200;
        }

        this.flags = flagsValue;
        // Only playbackState 1 sets oneShot, while 2 sets the 0x2000 bit instead; any other value
        // sets neither.
        this.oneShot = (playbackState == 1);
        // This is the only constructor, so the three enable switches are true for every instance.
        this.enableFirst = true;
        this.enableSecond = true;
        this.enableThird = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadOptions)) return false;

        LoadOptions otherOpts = (LoadOptions) other;
        return flags == otherOpts.flags &&
               oneShot == otherOpts.oneShot &&
               enableFirst == otherOpts.enableFirst &&
               enableSecond == otherOpts.enableSecond &&
               enableThird == otherOpts.enableThird;
    }

    @Override
    public final int hashCode() {
        // Reads the same five fields that equals compares, then adds Boolean.hashCode(false),
        // which is 1237, so equal options give equal hashes.
        int h = flags;
        h = JvmCompatUtils.hashCombineBoolean(h * 31, 31, oneShot);
        h = JvmCompatUtils.hashCombineBoolean(h, 31, enableFirst);
        h = JvmCompatUtils.hashCombineBoolean(h, 31, enableSecond);
        h = JvmCompatUtils.hashCombineBoolean(h, 31, enableThird);
        h = Boolean.hashCode(false) + h;
        return h;
    }
}
