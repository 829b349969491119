package unnamed;

public final class NoneObject {
    public static final NoneObject INSTANCE;
    static {
        INSTANCE = new NoneObject();
        BinarySearch.register(0);
        BinarySearch.register(1);
        BinarySearch.register(2);
    }

    /**
     * All NoneObject instances compare equal and hash to 0, so only the type matters.
     */
    @Override
    public final boolean equals(Object other) {
        boolean value;
        if (this == other) {
            value = true;
        } else {
            value = other instanceof NoneObject;
            if (value) {
                int hash = BinarySearch.sentinel;
                value = true;
            }
        }
        return value;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
