/*
 * Keeps nodes in four sets and asks its owner to run an invalidation when a release leaves exactly
 * one node across the first three sets. The fourth set counts neither in the pending check nor in
 * that total.
 */
package unnamed;

public final class InvalidationTracker {
    public final NodeSet nodesA;
    public final NodeSet nodesB;
    public final NodeSet nodesC;
    public final NodeSet nodesD;
    public final Host owner;
    public final Invalidator invalidator;

    public InvalidationTracker(Host owner, Invalidator invalidator) {
        this.owner = owner;
        this.invalidator = invalidator;
        int sdk = Build2.SDK_INT;
        this.nodesA = new NodeSet();
        this.nodesB = new NodeSet();
        this.nodesC = new NodeSet();
        this.nodesD = new NodeSet();
    }

    public final boolean hasPendingNodes() {
        return this.nodesA.hasNodes() || this.nodesC.hasNodes() || this.nodesB.hasNodes();
    }

    public final void releaseNode(NodeSet nodes, Object node) {
        // Scheduling happens only when remove reports a change, so releasing a node that was not
        // in the set does nothing.
        if (nodes.remove(node) && nodesA.size + nodesB.size + nodesC.size == 1) {
            Invalidator h = new Invalidator(0, this, InvalidationTracker.class, "invalidateNodes", "invalidateNodes()V", 0, 0, 4);
            owner.invoke(h);
        }
    }
}
