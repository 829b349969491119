/*
 * A MessageBuilder that exposes its current message through MessageSupplier and clones itself by
 * copying the builder.
 */
package unnamed;

public final class CloneableHolder extends MessageBuilder implements MessageSupplier {
    @Override
    public final MessageBase getMessage() {
        return this.message;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    public CloneableHolder(MessageBase message) {
        super(message);
    }
}
