/*
 * Turns a TorrentJob into a copy that carries the captured Throwable's message as its error text.
 * Kind 0 also passes TorrentStatus.Error into the copy, while any other kind passes a null status
 * and a different copy mask, 15359 instead of 15103.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ErrorStateReducer implements Function1 {
    /**
     * 0 selects the branch that sets TorrentStatus.Error; every other value leaves that argument
     * null.
     */
    public final int kind;
    public final Throwable error;

    public ErrorStateReducer(Throwable error, int kind) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final Object invoke(Object state) {
        int kind = this.kind;
        Throwable error = this.error;
        switch (kind) {
            case 0:
                {
                    TorrentJob job = (TorrentJob) state;
                    String message = error.getMessage();
                    // A null message falls back to a fixed text, and each branch has its own
                    // fallback.
                    String text = message == null
                            ? "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043d\u0430\u0447\u0430\u0442\u044c \u0437\u0430\u0433\u0440\u0443\u0437\u043a\u0443"
                            : message;
                    return TorrentJob.copy(job, null, 0.0F, TorrentStatus.Error, null, text, null, null, false, 15103);
                }
            default:
                {
                    TorrentJob job = (TorrentJob) state;
                    String message = error.getMessage();
                    // The job is still copied even when only the error text changes.
                    return TorrentJob.copy(job, null, 0.0F, null, null,
                            message == null
                            ? "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u0440\u043e\u0447\u0438\u0442\u0430\u0442\u044c \u0441\u043f\u0438\u0441\u043e\u043a \u0444\u0430\u0439\u043b\u043e\u0432"
                            : message, null, null, false, 15359);
                }
        }
    }
}
