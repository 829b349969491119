/*
 * Mutable holder for a density and an integer width and height.
 */
package unnamed;

public final class SizeInfo {
  public float density;

  public int height;

  public int width;
}
