/*
 * Renders the owner's label as composable text, or skips the whole group when the changed flags
 * and the composer both allow reuse.
 */
package unnamed;

public final class ContentLambda2 implements BinaryFunction {
    public final ComposeHost owner;

    public ContentLambda2(ComposeHost owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        // Skipping needs both conditions: the low two bits of the changed flags must equal 2, and
        // the composer must report skipping. Otherwise the text is rendered again.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComponent.render(this.owner.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return UnitValue.INSTANCE;
    }
}
