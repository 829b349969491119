/*
 * Holds only the direction, fixed at construction; reading a key's mapping means reading this one
 * field.
 */
package unnamed;

/**
 * A TV remote key mapped to a focus direction (UiHelpers.mapIconType). The direction is a Compose
 * FocusDirection value: 3 left, 4 right, 5 up, 6 down.
 */
public final class KeyInfo {
    public final int direction;

    public KeyInfo(int direction) {
        this.direction = direction;
    }
}
