/*
 * Wraps a Java Class as a lightweight Kotlin class reference for when full reflection is absent. A
 * static table maps function interface classes to their position in a fixed list, and isInstanceOf
 * uses that position to test lambdas by arity rather than by class. Other classes fall back to
 * Class.isInstance, with primitives first converted through the Kotlin class helpers.
 * computeSimpleName derives a Kotlin-style name, and equals and hashCode both delegate to the
 * class returned by CheckUtils.toKClass.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public final class ClassReferenceImpl implements KotlinClass, ClassOwner {
    public static final Map KOTLIN_CLASSES;
    public final Class jClass;

    @Override
    public final Class getJClass() {
        return jClass;
    }

    static {
        // Each class's list position becomes its arity, so Function0 maps to 0, Function12 to 12
        // and Function22 to the last index, 22.
        Iterable functionClasses = CollectionUtils.listOf(new Class[]{Function0.class, Function1.class, Function2.class, Function3.class, Function4.class, AnimatedContentLambda.class, AnimatedContentLambda.class, AnimatedContentLambda.class, AnimatedContentLambda.class, AnimatedContentLambda.class, AnimatedContentLambda.class, AnimatedContentLambda.class, Function12.class, AnimatedContentLambda.class, AnimatedContentLambda.class, AnimatedContentLambda.class, AnimatedContentLambda.class, AnimatedContentLambda.class, AnimatedContentLambda.class, AnimatedContentLambda.class, AnimatedContentLambda.class, AnimatedContentLambda.class, Function22.class});
        ArrayList pairs = new ArrayList(CollectionUtils.collectionSizeOrDefault(functionClasses, 10));
        int index = 0;
        for (Object obj : functionClasses) {
            int next = index + 1;
            // The index only goes negative after an int overflow, which throwIndexOverflow
            // reports.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            Class cls = (Class) obj;
            Integer arity = index;
            pairs.add(new FocusCandidate(cls, arity));
            index = next;
        }
        KOTLIN_CLASSES = MapUtils.toMap(pairs);
    }

    public ClassReferenceImpl(Class jClass) {
        jClass.getClass();
        this.jClass = jClass;
    }

    public final String computeSimpleName() {
        Class<?> cls = this.jClass;
        cls.getClass();
        // Anonymous classes have no simple name, so null is returned.
        if (cls.isAnonymousClass()) {
            return null;
        }
        if (cls.isLocalClass()) {
            String simpleName = cls.getSimpleName();
            Method enclosingMethod = cls.getEnclosingMethod();
            if (enclosingMethod != null) {
                return StringOps.concatWith(simpleName, enclosingMethod.getName() + "$");
            }
            Constructor<?> enclosingConstructor = cls.getEnclosingConstructor();
            if (enclosingConstructor != null) {
                return StringOps.concatWith(simpleName, enclosingConstructor.getName() + "$");
            }
            // For a local class with no enclosing method or constructor, only the part after the
            // first dollar sign is kept, and a name without one is returned whole.
            int dollarIndex = StringOps.indexOfChar(simpleName, '$', 0, 6);
            if (dollarIndex == -1) {
                return simpleName;
            }
            return simpleName.substring(dollarIndex + 1, simpleName.length());
        }
        if (!cls.isArray()) {
            String kotlinName = ComposableSingletonsMain.kotlinNameOf(cls.getName());
            return kotlinName == null ? cls.getSimpleName() : kotlinName;
        }
        // An array of primitives becomes the Kotlin name plus Array, so int[] gives IntArray when
        // kotlinNameOf maps int to Int. Any other array, or a primitive with no mapped name,
        // yields just Array.
        Class<?> componentType = cls.getComponentType();
        String componentName = componentType.isPrimitive() ? ComposableSingletonsMain.kotlinNameOf(componentType.getName()) : null;
        String str = componentName != null ? componentName.concat("Array") : null;
        return str == null ? "Array" : str;
    }

    public final boolean isInstanceOf(Object obj) {
        Class<?> cls = this.jClass;
        cls.getClass();
        Map map = KOTLIN_CLASSES;
        map.getClass();
        Integer num = (Integer) map.get(cls);
        if (num != null) {
            return ComposeTypography.isFunctionOfArity(num.intValue(), obj);
        }
        // Class.isInstance is always false for a primitive class, so the class obtained through
        // the Kotlin helpers is tested instead.
        return (cls.isPrimitive() ? CheckUtils.toKClass(ReflectionHelper.getOrCreateKotlinClass(cls)) : cls).isInstance(obj);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof ClassReferenceImpl) && CheckUtils.toKClass(this).equals(CheckUtils.toKClass((KotlinClass) other));
    }

    @Override
    public final int hashCode() {
        return CheckUtils.toKClass(this).hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
