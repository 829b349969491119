/*
 * Delivers listener events through one handler thread. enqueue pairs an event with a snapshot of
 * the current listeners and puts it in a pending queue. flush then moves pending events to a flush
 * queue and runs them in order. add locks so it can be called from any thread, while enqueue,
 * flush and release assert the handler thread when checking is on. After release, add does
 * nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet {
    public boolean released;
    public final ArrayDeque flushQueue;
    public final ArrayDeque pendingQueue;
    public final boolean checkThread;
    public final HandlerClock clock;
    public final CopyOnWriteArraySet listeners;
    public final EventInvoker invoker;
    public final Object lock;
    public final HandlerWrapper handler;

    public final void assertThread() {
        if (this.checkThread) {
            Checks.checkState(Thread.currentThread() == this.handler.target.getLooper().getThread());
        }

    }

    public final void add(Object listener) {
        // Calling getClass on a null listener throws a NullPointerException right away.
        listener.getClass();
        synchronized (lock) {
            if (!released) {
                listeners.add(new ListenerHolder(listener));
            }
        }
    }

    public final void flush() {
        this.assertThread();
        ArrayDeque pendingQueue = this.pendingQueue;
        if (!pendingQueue.isEmpty()) {
            Handler target = this.handler.target;
            // Message 1 is put at the front of the handler queue only if none is already waiting,
            // so repeated flushes do not post duplicates.
            if (!target.hasMessages(1)) {
                MessageHolder holder = HandlerWrapper.obtainMessageHolder();
                Message message = target.obtainMessage(1);
                holder.message = message;
                target.sendMessageAtFrontOfQueue(message);
                holder.recycle();
            }

            ArrayDeque flushQueue = this.flushQueue;
            boolean wasEmpty = flushQueue.isEmpty();
            flushQueue.addAll(pendingQueue);
            pendingQueue.clear();
            // Only the outermost flush drains the queue. A flush started from inside a running
            // event just appends its events, so events still run in enqueue order rather than
            // recursively. Each event is removed only after it has run.
            if (wasEmpty) {
                while (!flushQueue.isEmpty()) {
                    ((Runnable) flushQueue.peekFirst()).run();
                    flushQueue.removeFirst();
                }
            }
        }

    }

    public final void queueAndFlush(int event, ListenerEvent invocation) {
        this.enqueue(event, invocation);
        this.flush();
    }

    public final void release() {
        this.assertThread();
        synchronized (lock) {
            this.released = true;
        }

        for (ListenerHolder holder : (CopyOnWriteArraySet<ListenerHolder>) listeners) {
            EventInvoker invoker = this.invoker;
            holder.released = true;
            // Events a holder has gathered but not yet delivered go to the invoker one last time
            // before the set is cleared.
            if (holder.hasPending) {
                holder.hasPending = false;
                invoker.invoke(holder.listener, holder.events.build());
            }
        }

        listeners.clear();
    }

    public final void enqueue(int event, ListenerEvent invocation) {
        this.assertThread();
        // The copied set means listeners added or removed after enqueue do not change who receives
        // this event.
        CopyOnWriteArraySet snapshot = new CopyOnWriteArraySet(listeners);
        QueuedEvent queued = new QueuedEvent(event, 2, snapshot, invocation);
        pendingQueue.add(queued);
    }

    public ListenerSet(CopyOnWriteArraySet listeners, Looper looper, HandlerClock clock, EventInvoker invoker, boolean checkThread) {
        this.clock = clock;
        this.listeners = listeners;
        this.invoker = invoker;
        this.lock = new Object();
        this.flushQueue = new ArrayDeque();
        this.pendingQueue = new ArrayDeque();
        handler = clock.createHandler(looper, new ListenerCallback(this));
        this.checkThread = checkThread;
    }

    public ListenerSet(Looper looper, HandlerClock clock, EventInvoker invoker) {
        this(new CopyOnWriteArraySet(), looper, clock, invoker, true);
    }
}
