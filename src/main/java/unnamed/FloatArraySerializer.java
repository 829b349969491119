/*
 * Serializes float arrays one element at a time. Encoding writes the first i floats as indexed
 * elements. Decoding starts from an accumulator made by toBuilder and appends each decoded float
 * at its current size.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FloatArraySerializer extends ElementSerializer {
    public static final FloatArraySerializer INSTANCE = new FloatArraySerializer(FloatElementSerializer.INSTANCE);

    @Override
    public final int getSize(Object obj) {
        float[] content = (float[]) obj;
        return content.length;
    }

    @Override
    public final void readElement(StructuredDecoder decoder, int i, Object obj) {
        FloatArrayAccumulator builder = (FloatArrayAccumulator) obj;
        float value = decoder.decodeFloatElement(this.descriptor, i);
        // Called before every store into values, so anything it changes in the accumulator is seen
        // by the write below.
        Cursor2.advance(builder);
        float[] values = builder.values;
        int i2 = builder.size;
        builder.size = i2 + 1;
        values[i2] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        float[] content = (float[]) obj;
        FloatArrayAccumulator builder = new FloatArrayAccumulator();
        // The given array is used as is, not copied, and size starts at its full length, so
        // decoded elements are appended after the existing ones.
        builder.values = content;
        builder.size = content.length;
        builder.setPosition(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new float[0];
    }

    @Override
    public final void writeValues(ElementEncoder elementEncoder, Object obj, int i) {
        float[] content = (float[]) obj;
        // Only the first i elements are written. i is the count passed by the caller, which need
        // not equal content.length.
        for (int i2 = 0; i2 < i; i2++) {
            float element = content[i2];
            StructuredEncoderSink sink = (StructuredEncoderSink) elementEncoder;
            sink.beginElement(this.descriptor, i2);
            sink.encodeFloat(element);
        }
    }

    public FloatArraySerializer(KSerializer primitiveSerializer) {
        super(primitiveSerializer);
    }
}
