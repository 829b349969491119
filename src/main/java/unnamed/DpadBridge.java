/*
 * Receives JSON status reports from the page's D-pad scripts and turns them into controller state
 * on the main thread. report parses the op, status and err fields on the calling thread, then
 * posts the decision to the main looper through the bridge's own Handler. An inject report with
 * status ok or already marks the page ready. Any other report whose err is no-runner marks the
 * page not ready and asks TvPlayerBridge to inject the hook again.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * The StromTvDpad interface (UiHelpers.attachDpadBridge): the page's D-pad scripts report here.
 * An injection reported 'ok' marks the page's D-pad navigation ready for the controller attached
 * to the WebView; a D-pad call that found no runner has the hook injected again.
 */
public final class DpadBridge {
    public final WebView view;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public DpadBridge(WebView view) {
        this.view = view;
    }

    @JavascriptInterface
    public final void report(String json) {
        // Null or unparsable JSON is dropped with no effect. A missing field reads as an empty
        // string, which matches none of the cases below.
        if (json == null) {
            return;
        }
        final String op;
        final String status;
        final String error;
        try {
            JSONObject report = new JSONObject(json);
            op = report.optString("op", "");
            status = report.optString("status", "");
            error = report.optString("err", "");
        } catch (Exception malformed) {
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                if (op.equals("inject")) {
                    if (status.equals("ok") || status.equals("already")) {
                        KeyNavigationPlayer.markDomReady(view, true);
                    }
                } else if (error.equals("no-runner")) {
                    KeyNavigationPlayer.markDomReady(view, false);
                    TvPlayerBridge.injectDpadNavigation(view);
                }
            }
        });
    }
}
