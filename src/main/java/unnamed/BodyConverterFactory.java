/*
 * Chooses a qe0 for a requested type, with kind selecting the rule set. For kind 0, both methods
 * map a fixed set of types to shared nv instances. For any other kind, a defers to the superclass
 * and b handles Optional types. b returns null when no rule matches.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

public final class BodyConverterFactory extends pe0 {
    public final int kind;

    public BodyConverterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public qe0 a(Type type, Annotation[] annotations, Annotation[] annotations2, l73 retrofit) throws IllegalAccessException, InvocationTargetException {
        switch (kind) {
            case 0:
                // The raw class is tested with isAssignableFrom, so a subtype or a parameterized
                // form of h63 also matches; any other type gets null.
                return h63.class.isAssignableFrom(OptionalSerializers.rawType(type)) ? nv.E : null;
            default:
                return super.a(type, annotations, annotations2, retrofit);
        }
    }

    @Override
    public final qe0 b(Type type, Annotation[] annotations, l73 retrofit) throws IllegalAccessException, InvocationTargetException {
        qe0 converter;
        switch (kind) {
            case 0:
                if (type == z63.class) {
                    converter = OptionalSerializers.hasAnnotation(annotations, zn3.class) ? nv.F : nv.D;
                } else if (type == Void.class) {
                    converter = nv.H;
                } else {
                    converter = OptionalSerializers.unitSupported && type == t74.class ? nv.G : null;
                }
                return converter;
            default:
                // The type must be parameterized, as in Optional<String>, because it is cast to
                // ParameterizedType. The converter that retrofit.c returns for String is then
                // wrapped in kb1.
                if (OptionalSerializers.rawType(type) == Optional.class) {
                    return new kb1(retrofit.c(OptionalSerializers.parameterType(0, (ParameterizedType) type), annotations));
                }
                return null;
        }
    }
}
