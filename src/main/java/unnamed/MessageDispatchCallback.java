/*
 * Handler.Callback that walks the listener holders in the controller's CopyOnWriteArraySet. For
 * each holder whose c flag is set and d flag is clear, it takes b.c(), puts a new cl0 in b, clears
 * c, and passes holder.a and that value to controller.c.e. The loop stops early once
 * controller.b.a holds a pending message with what 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;

public final class MessageDispatchCallback implements Handler.Callback {
    public final wz1 controller;

    public MessageDispatchCallback(wz1 listenerSet) {
        this.controller = listenerSet;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        wz1 listenerSet = this.controller;
        CopyOnWriteArraySet<vz1> listeners = (CopyOnWriteArraySet<vz1>) listenerSet.d;
        CopyOnWriteArraySet<vz1> iterated = listeners;
        // Iterates a snapshot of the set, so holders added or removed during the e calls do not
        // break the loop.
        for (vz1 listenerHolder : iterated) {
            uz1 invoker = listenerSet.c;
            if (!listenerHolder.d && listenerHolder.c) {
                b21 flags = listenerHolder.b.c();
                listenerHolder.b = new cl0();
                listenerHolder.c = false;
                invoker.e(listenerHolder.a, flags);
            }
            // a newer iteration message is pending; it will notify the remaining listeners
            if (listenerSet.b.a.hasMessages(1)) {
                break;
            }
        }
        return true;
    }
}
