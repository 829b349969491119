/*
 * Three modes, in declaration order NONE, ALL_JSON_OBJECTS, POLYMORPHIC; their ordinal values
 * follow that order.
 */
package unnamed;

public enum PolymorphismMode {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC,
}
