/*
 * A modifier node that reports its laid-out coordinates to an ancestor observer.
 * onGloballyPositioned records each new coordinate set in pending, then uses findHostNode to reach
 * the observer only while attached is set.
 */
package unnamed;

/**
 * Passes its layout coordinates to the nearest {@link FocusedBoundsObserverNode} ancestor
 * while {@link #attached} is set.
 */
public final class NestedNavigationNode extends ModifierNode implements TraversableNode, GlobalPositionAwareModifierNode {

	/**
	 * One shared key, returned by every instance from getTraverseKey.
	 */
	public static final KeyToken FACTORY = new KeyToken(23);
	public boolean attached;
	public NodeCoordinator pending;

	@Override
	public final Object getTraverseKey() {
		return FACTORY;
	}

	@Override
	public final boolean getShouldAutoInvalidate() {
		return false;
	}

	@Override
	public final void onGloballyPositioned(NodeCoordinator coordinates) {
		// Stored even when attached is false, so pending always holds the latest coordinates.
		this.pending = coordinates;
		if (attached) {
			if (coordinates.getTail().isAttached) {
				NodeCoordinator current = this.pending;
				if (current != null && current.getTail().isAttached) {
					FocusedBoundsObserverNode observer = findHostNode();
					if (observer != null) {
						observer.onFocusBoundsChanged(this.pending);
						return;
					}
				}
			} else {
				// If the tail of the coordinates is detached, the observer receives null instead
				// of coordinates.
				FocusedBoundsObserverNode observer = findHostNode();
				if (observer != null) {
					observer.onFocusBoundsChanged(null);
				}
			}
		}
	}

	/**
	 * Returns null when this node is not attached, or when the ancestor found under the observer's
	 * traverse key is not a FocusedBoundsObserverNode.
	 */
	public final FocusedBoundsObserverNode findHostNode() {
		if (isAttached) {
			TraversableNode node = TraversableNodeKt.findNearestAncestor(this, FocusedBoundsObserverNode.TraverseKey);
			if (node instanceof FocusedBoundsObserverNode) {
				return (FocusedBoundsObserverNode) node;
			}
		}
		return null;
	}
}
