package unnamed;

public abstract class KeyCodes {
    /**
     * Arguments are Android KeyEvent key codes. 29 is KEYCODE_A, 67 is KEYCODE_DEL (backspace),
     * 112 is KEYCODE_FORWARD_DEL, and 277 to 279 are the cut, copy and paste keys.
     */
    public static final long keyA = ColumnComponent.keyOf(29);
    public static final long keyC = ColumnComponent.keyOf(31);
    public static final long keyH = ColumnComponent.keyOf(36);
    public static final long keyV = ColumnComponent.keyOf(50);
    public static final long keyY = ColumnComponent.keyOf(53);
    public static final long keyX = ColumnComponent.keyOf(52);
    public static final long keyZ = ColumnComponent.keyOf(54);
    public static final long keyBackslash = ColumnComponent.keyOf(73);

    /**
     * 19 to 22 are the D-pad directions, and 92 and 93 are page up and page down. 122 to 124 are
     * move home, move end and insert.
     */
    public static final long dpadLeft = ColumnComponent.keyOf(21);
    public static final long dpadRight = ColumnComponent.keyOf(22);
    public static final long dpadUp = ColumnComponent.keyOf(19);
    public static final long dpadDown = ColumnComponent.keyOf(20);
    public static final long pageUp = ColumnComponent.keyOf(92);
    public static final long pageDown = ColumnComponent.keyOf(93);
    public static final long moveHome = ColumnComponent.keyOf(122);
    public static final long moveEnd = ColumnComponent.keyOf(123);
    public static final long insert = ColumnComponent.keyOf(124);

    public static final long enter = ColumnComponent.keyOf(66);
    public static final long delete = ColumnComponent.keyOf(67);
    public static final long forwardDelete = ColumnComponent.keyOf(112);
    public static final long paste = ColumnComponent.keyOf(279);
    public static final long cut = ColumnComponent.keyOf(277);
    public static final long copy = ColumnComponent.keyOf(278);
    public static final long tab = ColumnComponent.keyOf(61);
}
