/*
 * Serializes a value as an empty structure and decodes such a structure into UnitResult.INSTANCE.
 * The descriptor comes from a lazy reference built in the constructor with a SizeLimit block that
 * receives this serializer, and both directions fetch it through getDescriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class EmptySerializer implements KSerializer {

    public final LazySerializerRef descriptor;

    public EmptySerializer() {
        SizeLimit block = new SizeLimit(this);
        descriptor = Lazies.create(ContentKind.PUBLICATION, block);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        final SerialDescriptor serialDesc = getDescriptor();
        final CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        final int decodeElementIndex = beginStructure.decodeElementIndex(getDescriptor());
        // -1 is CompositeDecoder.DECODE_DONE. Any other index means the input carries an element,
        // and decoding fails with a DecodingException that reports that index.
        if (decodeElementIndex != -1)
            throw new DecodingException(StringConcat.ofInt(decodeElementIndex, "Unexpected index "));
        beginStructure.endStructure(serialDesc);
        return UnitResult.INSTANCE;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return (SerialDescriptor) descriptor.getValue();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The value is never read; only the opening and closing of the structure are written.
        final SerialDescriptor descriptor = getDescriptor();
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.endStructure(descriptor);
    }
}
