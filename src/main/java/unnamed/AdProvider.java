/*
 * Holds the Context it was built with in one public final field.
 */
package unnamed;

import android.content.Context;

public final class AdProvider {
    public final Context context;

    public AdProvider(Context context) {
        this.context = context;
    }
}
