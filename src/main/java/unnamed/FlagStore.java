package unnamed;

public abstract class FlagStore {
    /**
     * Process-wide flag that starts false and is shared by every caller of getFlag and setFlag.
     */
    public static final FloatStateHolder flagState = MovieListComposables.createMutableState(false, InitialValue.STATE_POLICY);

    public static boolean getFlag() {
        return (Boolean) flagState.getValue();
    }

    public static void setFlag(boolean flag) {
        flagState.setValue(flag);
    }
}
