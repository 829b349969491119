/*
 * Abstract cursor with a settable integer position; advance moves any cursor forward by exactly
 * one.
 */
package unnamed;

public abstract class Cursor2 {
    public static void advance(Cursor2 cursor) {
        cursor.setPosition(cursor.position() + 1);
    }

    public abstract void setPosition(int position);

    public abstract int position();

    public abstract Object current();
}
