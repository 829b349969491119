package unnamed;

public interface LayoutStateHolder {

    /**
     * Implementations are inactive unless they override this.
     */
    default boolean isActive() {
        return false;
    }

    LayoutState getState();

    void setState(LayoutState layoutState);

    long getKey();
}
