package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One resume attempt (kind 22, TvPlayerBridge.scheduleResumeAt): the script answers true once the
 * position is applied, and then the remaining attempts of the group are cancelled and the stored
 * target is dropped.
 */
public final class ScriptTask implements Function0<Unit> {
    public final WebView webView;
    public final int kind;
    public final String script;

    public ScriptTask(WebView webView, int kind, String script) {
        this.webView = webView;
        this.kind = kind;
        this.script = script;
    }

    @Override
    public final Unit invoke() {
        final WebView view = this.webView;
        view.evaluateJavascript(this.script, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                if ("true".equals(value)) {
                    TvPlayerBridge.cancelPendingTasks(view, 1470611507);
                    TvPlayerBridge.setResumeTarget(view, 0);
                }
            }
        });
        return Unit.INSTANCE;
    }
}
