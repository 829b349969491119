/*
 * Holds a shared empty state value and a lookup that returns a layout node's owner. The lookup
 * fails with a message when the node has no owner.
 */
package unnamed;

public abstract class LayoutNodeUtils {
    public static final StateValue emptyState = EmptySerializers.empty();

    public static final Owner requireOwner(LayoutNode layoutNode) {
        Owner owner = layoutNode.owner;
        if (owner != null) {
            return owner;
        }
        ComposableSingletonsMain.fail("LayoutNode should be attached to an owner");
        throw null;
    }
}
