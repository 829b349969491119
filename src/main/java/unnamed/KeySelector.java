/*
 * Single-method contract that maps any object to an int.
 */
package unnamed;

public interface KeySelector {
	int select(Object obj);
}
