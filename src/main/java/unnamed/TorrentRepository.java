/*
 * Keeps the Context it was constructed with and does nothing else.
 */
package unnamed;

import android.content.Context;

public final class TorrentRepository {
    public final Context context;

    public TorrentRepository(Context context) {
        this.context = context;
    }
}
