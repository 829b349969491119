/*
 * Constants of Compose Key values, each built from an Android KeyEvent code with
 * Key_androidKt.Key, grouped as letters, cursor movement, editing and the TV player. Several names
 * hold the same value, and matches and equal both compare two such values with ==.
 */
package unnamed;

import androidx.compose.ui.input.key.Key_androidKt;

/** Compose Key values (packed longs) of Android key codes. */
public abstract class KeyCodes {
    public static final long keyA = Key_androidKt.Key(29);
    public static final long keyC = Key_androidKt.Key(31);
    public static final long keyH = Key_androidKt.Key(36);
    public static final long keyV = Key_androidKt.Key(50);
    public static final long keyY = Key_androidKt.Key(53);
    public static final long keyX = Key_androidKt.Key(52);
    public static final long keyZ = Key_androidKt.Key(54);
    public static final long keyBackslash = Key_androidKt.Key(73);

    /**
     * Codes 21, 22, 19 and 20 here give the same values as LEFT, RIGHT, UP and DOWN below, so
     * either name matches the same key press.
     */
    public static final long dpadLeft = Key_androidKt.Key(21);
    public static final long dpadRight = Key_androidKt.Key(22);
    public static final long dpadUp = Key_androidKt.Key(19);
    public static final long dpadDown = Key_androidKt.Key(20);
    public static final long pageUp = Key_androidKt.Key(92);
    public static final long pageDown = Key_androidKt.Key(93);
    public static final long moveHome = Key_androidKt.Key(122);
    public static final long moveEnd = Key_androidKt.Key(123);
    public static final long insert = Key_androidKt.Key(124);

    /**
     * Same value as ENTER below (code 66).
     */
    public static final long enter = Key_androidKt.Key(66);
    public static final long delete = Key_androidKt.Key(67);
    public static final long forwardDelete = Key_androidKt.Key(112);
    public static final long paste = Key_androidKt.Key(279);
    public static final long cut = Key_androidKt.Key(277);
    public static final long copy = Key_androidKt.Key(278);
    public static final long tab = Key_androidKt.Key(61);

    /** The keys of the TV player's key handling (VideoPlayerUi, KeyEventHandler). */
    public static final long UP = Key_androidKt.Key(19);
    public static final long DOWN = Key_androidKt.Key(20);
    public static final long LEFT = Key_androidKt.Key(21);
    public static final long RIGHT = Key_androidKt.Key(22);
    /**
     * CENTER, ENTER and NUMPAD_ENTER are three distinct values, so a check against one does not
     * match the others.
     */
    public static final long CENTER = Key_androidKt.Key(23);
    public static final long ENTER = Key_androidKt.Key(66);
    public static final long NUMPAD_ENTER = Key_androidKt.Key(160);
    public static final long MEDIA_PLAY = Key_androidKt.Key(126);
    public static final long MEDIA_PAUSE = Key_androidKt.Key(127);
    public static final long MEDIA_PLAY_PAUSE = Key_androidKt.Key(85);
    /**
     * BACK (code 4) and ESCAPE (code 111) are likewise distinct values.
     */
    public static final long BACK = Key_androidKt.Key(4);
    public static final long ESCAPE = Key_androidKt.Key(111);
    /**
     * Aliases: DPAD_UP through DPAD_RIGHT are the same longs as UP through RIGHT.
     */
    public static final long DPAD_UP = UP;
    public static final long DPAD_DOWN = DOWN;
    public static final long DPAD_LEFT = LEFT;
    public static final long DPAD_RIGHT = RIGHT;

    /** Key equality (Key is a value class over a long). */
    public static boolean matches(long key, long other) {
        // The packed long is the whole identity of a Key, so == is full equality.
        return key == other;
    }

    /**
     * Same comparison as matches.
     */
    public static boolean equal(long key, long other) {
        return key == other;
    }
}
