/*
 * Holds a host, a callback built around this object, an action mode that starts unset, and a
 * status that starts at 2.
 */
package unnamed;

import android.view.ActionMode;

public final class ActionModeHelper implements zx3 {
    public ActionMode actionMode;
    public final ub host;
    public final i03 callback;
    public int status;

    public ActionModeHelper(ub host) {
        this.host = host;
        this.callback = new i03(new m(4, this));
        this.status = 2;
    }
}
