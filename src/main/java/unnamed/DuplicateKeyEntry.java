/*
 * Holds a key and two values that clash under it, and builds an exception describing them without
 * throwing it.
 */
package unnamed;

public final class DuplicateKeyEntry {
  public final java.lang.Object first;

  public final java.lang.Object second;

  public final java.lang.Object third;

  public DuplicateKeyEntry(Object first, Object second, Object third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * For example, first "a", second 1 and third 2 give "Multiple entries with same key: a=1 and
   * a=2".
   */
  public final IllegalArgumentException duplicateKeyException() {
    return new IllegalArgumentException("Multiple entries with same key: " + first + "=" + second + " and " + first + "=" + third);
  }
}
