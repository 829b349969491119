/*
 * Serializes char arrays one element at a time. serializeContent writes each of the first size
 * chars together with its index. Reading goes through a CharArrayBuffer builder: toBuilder seeds
 * it from an existing array, and encodeElement appends one decoded char to it per call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CharArraySerializer extends ElementSerializer {
    public static final CharArraySerializer INSTANCE = new CharArraySerializer(CharArrayEmptyHolder.INSTANCE);

    @Override
    public final int size(Object obj) {
        // The getClass call throws NullPointerException on a null array before length is read.
        char[] chars = (char[]) obj;
        chars.getClass();
        return chars.length;
    }

    @Override
    public final void encodeElement(StructuredDecoder decoder, int index, Object obj) {
        CharArrayBuffer buffer = (CharArrayBuffer) obj;
        buffer.getClass();
        char value = decoder.decodeCharElement(this.elementSerializer, index);
        // Cursor2.advance runs on the buffer before the write. The length is raised before the
        // store, so the char lands at the old length and the next one goes in the following slot.
        Cursor2.advance(buffer);
        char[] chars = buffer.chars;
        int length = buffer.length;
        buffer.length = length + 1;
        chars[length] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        char[] chars = (char[]) obj;
        chars.getClass();
        CharArrayBuffer buffer = new CharArrayBuffer();
        buffer.chars = chars;
        buffer.length = chars.length;
        buffer.setPosition(10);
        return buffer;
    }

    @Override
    public final Object empty() {
        return new char[0];
    }

    @Override
    public final void serializeContent(ElementEncoder encoder, Object obj, int size) {
        char[] chars = (char[]) obj;
        encoder.getClass();
        chars.getClass();
        for (int i = 0; i < size; i++) {
            char c = chars[i];
            StructuredEncoderSink sink = (StructuredEncoderSink) encoder;
            SerializerDescriptor descriptor = this.elementSerializer;
            descriptor.getClass();
            sink.encodeIndex(descriptor, i);
            sink.encodeChar(c);
        }
    }

    public CharArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }
}
