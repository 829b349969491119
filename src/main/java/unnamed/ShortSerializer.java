/*
 * kotlinx.serialization serializer for Short values, described to formats as the primitive
 * "kotlin.Short" of kind SHORT.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class ShortSerializer implements KSerializer {
  public static final ShortSerializer INSTANCE = new ShortSerializer();

  public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Short", PrimitiveKind.SHORT.INSTANCE);

  @Override
  public final Object deserialize(Decoder decoder) {
    return decoder.decodeShort();
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    // Any Number is accepted and narrowed to 16 bits, so an Int of 70000 is written as 4464; a
    // value that is not a Number fails with ClassCastException.
    encoder.encodeShort(((Number) value).shortValue());
  }
}
