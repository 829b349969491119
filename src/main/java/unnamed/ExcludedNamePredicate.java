/*
 * A one-argument function that returns true when the given name is not in the collection that
 * source.c() returns.
 */
package unnamed;

public final class ExcludedNamePredicate extends ComposeFunction implements Function1 {
    public final int variant;
    public final sf2 source;

    public ExcludedNamePredicate(sf2 source, int variant) {
        super(1);
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object invoke(Object rawName) {
        // Either variant returns true only for names absent from source.c(). A null argument
        // throws NullPointerException at getClass().
        switch (this.variant) {
            case 0:
                String name = (String) rawName;
                name.getClass();
                return Boolean.valueOf(!this.source.c().contains(name));
            default:
                String it = (String) rawName;
                it.getClass();
                return Boolean.valueOf(!this.source.c().contains(it));
        }
    }
}
