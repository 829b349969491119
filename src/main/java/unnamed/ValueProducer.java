package unnamed;

/**
 * Single-method interface: implementations compute a value from the given ComposeApplier.
 */
public interface ValueProducer {
    Object produce(ComposeApplier composeUiNode);
}
