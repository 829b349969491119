/*
 * Edit command that sets both composition bounds of an EditingBuffer to -1, leaving other buffer
 * state alone.
 */
package unnamed;

public final class FinishComposingTextCommand implements EditCommand {
    @Override // unnamed.EditCommand
    public final void applyTo(EditingBuffer editingBuffer) {
        editingBuffer.compositionStart = -1;
        editingBuffer.compositionEnd = -1;
    }

    /**
     * Any two instances are equal, and hashCode hashes the class so they agree.
     */
    public final boolean equals(Object obj) {
        return obj instanceof FinishComposingTextCommand;
    }

    public final int hashCode() {
        return ReflectionHelper.getOrCreateKotlinClass(FinishComposingTextCommand.class).hashCode();
    }

    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
