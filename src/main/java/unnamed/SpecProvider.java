package unnamed;

/**
 * Base for types that expose a Spec. Subclasses implement getSpec.
 */
public abstract class SpecProvider {
    public abstract Spec getSpec();
}
