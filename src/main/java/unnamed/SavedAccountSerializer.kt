package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Serializer of the Java class [SavedAccount] (email, password, displayName, all required): decoding
 * goes through its presence-mask constructor, so an entry that lacks a field fails.
 */
object SavedAccountSerializer : KSerializer<SavedAccount> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.SavedAccount") {
        element("email", PrimitiveSerialDescriptor("email", PrimitiveKind.STRING))
        element("password", PrimitiveSerialDescriptor("password", PrimitiveKind.STRING))
        element("displayName", PrimitiveSerialDescriptor("displayName", PrimitiveKind.STRING))
    }

    override fun deserialize(decoder: Decoder): SavedAccount = decoder.decodeStructure(descriptor) {
        var seen = 0
        val values = arrayOfNulls<String>(3)
        while (true) {
            val index = decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            values[index] = decodeStringElement(descriptor, index)
            seen = seen or (1 shl index)
        }
        SavedAccount(seen, values[0], values[1], values[2])
    }

    override fun serialize(encoder: Encoder, value: SavedAccount) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.email)
        encodeStringElement(descriptor, 1, value.password)
        encodeStringElement(descriptor, 2, value.displayName)
    }
}
