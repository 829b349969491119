/*
 * Passes each event, together with the stored token, to the shared dispatcher, so one dispatcher
 * can tell its callers apart.
 */
package unnamed;

public final class ForwardingCallback implements EventCallback {
   public final EventDispatcher dispatcher;
   public final Object token;

   public ForwardingCallback(EventDispatcher dispatcher, Object token) {
      this.dispatcher = dispatcher;
      this.token = token;
   }

   @Override
   public final void accept(EventSource source, EventPayload payload) {
      this.dispatcher.dispatch(this.token, source, payload);
   }
}
