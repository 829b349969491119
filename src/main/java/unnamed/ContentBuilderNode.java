/*
 * Forwards semantics application to the block stored in wrappedKey, which must be assigned first.
 */
package unnamed;

public final class ContentBuilderNode extends BaseSelector implements SemanticsApplier {
    public WrappedKey wrappedKey;

    @Override
    public final void applySemantics(SemanticsScope semanticsScope) {
        this.wrappedKey.block.invoke(semanticsScope);
    }
}
