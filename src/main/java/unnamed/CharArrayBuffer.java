/*
 * Keeps a char array whose first length entries are the content. current returns a copy of those
 * entries, position reports length, and setPosition only grows the array and never changes length.
 */
package unnamed;

import java.util.Arrays;

public final class CharArrayBuffer extends Cursor2 {

    public char[] chars;
    public int length;

    @Override
    public Object current() {
        return Arrays.copyOf(chars, length);
    }

    @Override
    public void setPosition(int position) {
        char[] chars = this.chars;
        if (chars.length < position) {
            // Grows to the larger of double the capacity and position, so capacity 8 with position
            // 10 becomes 16, and position 20 becomes 20.
            int size = chars.length * 2;
            this.chars = Arrays.copyOf(chars, position < size ? size : position);
        }
    }

    @Override
    public int position() {
        return this.length;
    }
}
