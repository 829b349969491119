package unnamed;

/**
 * Implementations receive the semantics scope only through attach.
 */
public interface ListenerHolder extends FocusNode {
    void attach(SemanticsScope semanticsScope);
}
