/*
 * Wraps FlowCollector.emit as a three-argument function object whose arguments are receiver, value
 * and continuation; EMIT is a shared instance carrying emit's name and JVM signature.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitReference extends FunctionReferenceImpl implements Function3 {
    public static final EmitReference EMIT = new EmitReference(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitReference(int arity, Class cls, String name, String signature, int flags) {
        super(arity, cls, name, signature, flags);
    }

    @Override
    public final Object invoke(Object receiver, Object value, Object continuation) {
        // Returns emit's own result unchanged; a receiver or continuation of the wrong type fails
        // with ClassCastException.
        return ((FlowCollector) receiver).emit(value, (Continuation) continuation);
    }
}
