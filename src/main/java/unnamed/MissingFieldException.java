/*
 * A serialization exception that records which fields were missing. One constructor builds a
 * singular or plural message from the field list and the type's serial name, and the other takes a
 * prebuilt message and a cause.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.SerializationException;

public final class MissingFieldException extends SerializationException {
    public final List missingFields;

    public MissingFieldException(String str, ArrayList arrayList) {
        // A single field is quoted by name. Any other count, including zero, embeds the list's
        // string form, such as "Fields [a, b]".
        super(arrayList.size() == 1 ? "Field '" + (String) arrayList.get(0) + "' is required for type with serial name '" + str + "', but it was missing" : "Fields " + arrayList + " are required for type with serial name '" + str + "', but they were missing", null);
        this.missingFields = arrayList;
    }

    public MissingFieldException(List list, String str, MissingFieldException cause) {
        super(str, cause);
        this.missingFields = list;
    }
}
