/*
 * Methods exposed to JavaScript in a WebView. The WebView calls them on a thread other than the UI
 * thread, so each one hands its work to the controller. The void callbacks post a task to
 * host.handler and return at once. The boolean exit and fullscreen calls return false when the
 * matching host action is null; otherwise they block in runAndWait and return its result.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import kotlin.jvm.functions.Function0;

public final class PlayerJsBridge {
    public final PlayerBridgeController host;

    public PlayerJsBridge(PlayerBridgeController host) {
        this.host = host;
    }

    @JavascriptInterface
    public final void onChromeVisible(boolean z) {
        PlayerBridgeController host = this.host;
        host.handler.post(new FlagTask(host, z, 0));
    }

    @JavascriptInterface
    public final boolean onExitDown() throws InterruptedException {
        PlayerBridgeController host = this.host;
        Function0 action = host.exitDownAction;
        if (action == null) {
            return false;
        }
        // Blocks the JavaScript thread until runAndWait finishes, and can throw
        // InterruptedException while waiting.
        return host.runAndWait(new ActionTask(action, 3));
    }

    @JavascriptInterface
    public final boolean onExitFullscreen() throws InterruptedException {
        PlayerBridgeController host = this.host;
        Function0 action = host.exitFullscreenAction;
        if (action == null) {
            return false;
        }
        return host.runAndWait(new ActionTask(action, 2));
    }

    @JavascriptInterface
    public final boolean onExitUp() throws InterruptedException {
        PlayerBridgeController host = this.host;
        Function0 action = host.exitUpAction;
        if (action == null) {
            return false;
        }
        return host.runAndWait(new ActionTask(action, 0));
    }

    @JavascriptInterface
    public final void onPlaybackActive(boolean z) {
        PlayerBridgeController host = this.host;
        host.handler.post(new FlagTask(host, z, 1));
    }

    @JavascriptInterface
    public final void onProgressSave() {
        PlayerBridgeController host = this.host;
        host.handler.post(new HostTask(20, host));
    }

    @JavascriptInterface
    public final void onProgressSnapshot(String str) {
        // A null snapshot from JavaScript throws NullPointerException here, before any task is
        // posted.
        str.getClass();
        PlayerBridgeController host = this.host;
        host.handler.post(new PlayerDelayedTask(host, 16, str));
    }

    @JavascriptInterface
    public final boolean onToggleFullscreen() throws InterruptedException {
        PlayerBridgeController host = this.host;
        Function0 action = host.toggleFullscreenAction;
        if (action == null) {
            return false;
        }
        return host.runAndWait(new ActionTask(action, 1));
    }
}
