/*
 * Encodes and decodes TvPlayerProgressSnapshot by hand against a six-element class descriptor,
 * whose element positions drive both directions. Decoding gathers each field into a local and
 * records which ones appeared in a bit mask. It then passes the mask and the values to the class
 * constructor. Encoding writes all six fields in index order, and bridgeJson supplies the lenient
 * Json configuration for reading.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.Json

/**
 * Serializer of the Java class [TvPlayerProgressSnapshot], with the JSON names the player page
 * writes (position_sec, duration_sec, season, episode, translation_id, completed). Decoding goes
 * through the class's presence-mask constructor, so a missing position_sec fails and every other
 * missing field takes its default.
 */
object TvPlayerProgressSnapshotSerializer : KSerializer<TvPlayerProgressSnapshot> {
    /**
     * The element order fixes the indices 0 to 5 used in deserialize and serialize, so inserting
     * or reordering an element means renumbering both.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.TvPlayerProgressSnapshot") {
        element("position_sec", Int.serializer().descriptor)
        element("duration_sec", Int.serializer().nullable.descriptor, isOptional = true)
        element("season", Int.serializer().nullable.descriptor, isOptional = true)
        element("episode", Int.serializer().nullable.descriptor, isOptional = true)
        element("translation_id", Int.serializer().nullable.descriptor, isOptional = true)
        element("completed", Boolean.serializer().descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): TvPlayerProgressSnapshot = decoder.decodeStructure(descriptor) {
        // Bit n of present is set when element n is read: 1 position, 2 duration, 4 season, 8
        // episode, 16 translation, 32 completed. For {"position_sec":90,"completed":true}, present
        // ends as 1 or 32 = 33, and fields never read keep 0, null or false.
        var present = 0
        var positionSec = 0
        var durationSec: Int? = null
        var season: Int? = null
        var episode: Int? = null
        var translationId: Int? = null
        var completed = false
        loop@ while (true) {
            // decodeElementIndex returns indices in input order until DECODE_DONE. Any other
            // index, such as UNKNOWN_NAME from a format that reports unknown keys, ends in a
            // SerializationException.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> { positionSec = decodeIntElement(descriptor, 0); present = present or 1 }
                1 -> { durationSec = decodeNullableSerializableElement(descriptor, 1, Int.serializer().nullable); present = present or 2 }
                2 -> { season = decodeNullableSerializableElement(descriptor, 2, Int.serializer().nullable); present = present or 4 }
                3 -> { episode = decodeNullableSerializableElement(descriptor, 3, Int.serializer().nullable); present = present or 8 }
                4 -> { translationId = decodeNullableSerializableElement(descriptor, 4, Int.serializer().nullable); present = present or 16 }
                5 -> { completed = decodeBooleanElement(descriptor, 5); present = present or 32 }
                else -> throw kotlinx.serialization.SerializationException("Unexpected index $index")
            }
        }
        // The arguments follow the constructor's order, not the descriptor's: completed comes
        // second and positionSec fifth.
        TvPlayerProgressSnapshot(present, completed, durationSec, season, positionSec, episode, translationId)
    }

    override fun serialize(encoder: Encoder, value: TvPlayerProgressSnapshot) = encoder.encodeStructure(descriptor) {
        // All six elements are written on every call, null values included.
        encodeIntElement(descriptor, 0, value.positionSec)
        encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.durationSec)
        encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.season)
        encodeNullableSerializableElement(descriptor, 3, Int.serializer(), value.episode)
        encodeNullableSerializableElement(descriptor, 4, Int.serializer(), value.translationId)
        encodeBooleanElement(descriptor, 5, value.completed)
    }

    /**
     * The Json the player bridge decodes page snapshots with: unknown keys are skipped, and a
     * null or malformed optional value falls back to its default.
     */
    @JvmStatic
    fun bridgeJson(): Json = Json {
        // Each call builds a new Json instance. Because the descriptor marks completed as optional
        // and non-nullable, coerceInputValues makes a JSON null there get skipped, so completed
        // stays false.
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
        explicitNulls = false
    }
}
