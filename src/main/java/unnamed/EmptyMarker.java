/*
 * Marker value whose instances are all equal to one another and share the class's hash code.
 */
package unnamed;

public final class EmptyMarker {
  public static final EmptyMarker INSTANCE = new EmptyMarker();

  public EmptyMarker() {
    super();
  }

  @Override
  public final boolean equals(Object other) {
    return other instanceof EmptyMarker;
  }

  @Override
  public final int hashCode() {
    return EmptyMarker.class.hashCode();
  }
}
