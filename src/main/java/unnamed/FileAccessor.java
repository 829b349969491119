/*
 * Wraps one Context, stored at construction and exposed as a field.
 */
package unnamed;

import android.content.Context;

public final class FileAccessor {
    public final Context context;

    public FileAccessor(Context context) {
        this.context = context;
    }
}
