/*
 * Serializes Long values for kotlinx serialization through the shared INSTANCE. deserialize reads
 * one long from the decoder, serialize writes one, and the descriptor names kotlin.Long with kind
 * LONG.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class LongSerializer implements KSerializer {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Long", PrimitiveKind.LONG.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeLong();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any Number passes the cast and is narrowed with longValue, so a Double loses its
        // fraction; for example, 2.7 writes 2.
        encoder.encodeLong(((Number) value).longValue());
    }
}
