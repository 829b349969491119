/*
 * Serializes UnsignedShortArray values element by element on top of ElementSerializer, using a
 * growable UnsignedShortArrayBuilder while decoding. toBuilder seeds a builder with the existing
 * storage, writeElement decodes one short and appends it, and writeContent encodes the first i
 * shorts of the storage.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ShortArraySerializer extends ElementSerializer {
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(UnsignedShortSerializer.INSTANCE);

    @Override
    public final int size(Object obj) {
        return ((UnsignedShortArray) obj).storage.length;
    }

    @Override
    public final void writeElement(StructuredDecoder structuredDecoder, int i, Object obj) {
        UnsignedShortArrayBuilder builder = (UnsignedShortArrayBuilder) obj;
        short z = structuredDecoder.inlineElementDecoder(this.descriptor, i).decodeShort();
        // Capacity is checked before writing at position, which is then advanced by one.
        ArrayBuilderBase.ensureDefaultCapacity(builder);
        short[] sArr = builder.buffer;
        int i2 = builder.position;
        builder.position = i2 + 1;
        sArr[i2] = z;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] sArr = ((UnsignedShortArray) obj).storage;
        UnsignedShortArrayBuilder builder = new UnsignedShortArrayBuilder();
        builder.buffer = sArr;
        // Setting position to the current length makes decoded elements append after the existing
        // ones. The builder starts on the same storage array.
        builder.position = sArr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new UnsignedShortArray(new short[0]);
    }

    @Override
    public final void writeContent(ElementEncoder elementEncoder, Object obj, int i) {
        short[] sArr = ((UnsignedShortArray) obj).storage;
        // Only the first i elements are encoded, so i must not exceed the storage length.
        for (int i2 = 0; i2 < i; i2++) {
            ((StructuredEncoderSink) elementEncoder).encodeInlineElement(this.descriptor, i2).encodeShort(sArr[i2]);
        }
    }

    public ShortArraySerializer(KSerializer serializer) {
        super(serializer);
    }
}
