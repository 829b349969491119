/*
 * Declares one hook that turns an integer and a byte array into new bytes.
 */
package unnamed;

public interface ByteTransform {
    byte[] transform(int i, byte[] input);
}
