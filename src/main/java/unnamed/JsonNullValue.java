/*
 * Singleton JSON null primitive whose content is the text "null", serialized through
 * NullValueSerializer both by annotation and by serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@SerializableWith(with = NullValueSerializer.class)
public final class JsonNullValue extends JsonPrimitiveValue {
    public static final JsonNullValue INSTANCE = new JsonNullValue();

    @Override
    public final String getContent() {
        return "null";
    }

    public final KSerializer serializer() {
        return NullValueSerializer.INSTANCE;
    }
}
