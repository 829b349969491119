/*
 * Chooses one ReflectionFactory when the class loads: the full kotlin-reflect implementation if
 * that class can be loaded and cast, otherwise the base ReflectionFactory.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

public abstract class ReflectionHelper {
    public static final ReflectionFactory factory;
    static {
        ReflectionFactory instance = null;
        try {
            instance = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }
        // Each caught failure leaves instance null, so this fallback also covers a class that
        // loads but is not a ReflectionFactory.
        if (instance == null) {
            instance = new ReflectionFactory();
        }

        factory = instance;
    }

    /**
     * Builds a new ClassReference on each call without going through factory.
     */
    public static ClassReference getOrCreateKotlinClass(Class<?> type) {
        factory.getClass();
        return new ClassReference(type);
    }
}
