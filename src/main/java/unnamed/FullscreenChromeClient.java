/*
 * A WebChromeClient that shows a page's fullscreen element as an overlay on the activity's decor
 * view and later undoes it. onShowCustomView adds the view, switches the window to immersive,
 * keep-on and full-sensor, registers configuration and back callbacks, and notifies listeners.
 * onHideCustomView reverses these steps and tells the WebView the view is gone. The two methods
 * share state fields, set in show and nulled in hide, and show accepts a new view only while
 * customView is null. onConsoleMessage drops known noise from page logs.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class FullscreenChromeClient extends WebChromeClient {
    /**
     * The view currently on the decor view, or null when not fullscreen; show refuses a second
     * view while it is set.
     */
    public View customView;

    /**
     * The WebView's callback for the shown view, told on hide that the view was removed.
     */
    public CustomViewCallback customViewCallback;

    /**
     * Back callback registered during fullscreen and removed on hide.
     */
    public BackPressHandler backPressHandler;

    public FocusContainerLayout focusContainer;

    public ConfigChangeCallbacks configCallbacks;

    /**
     * This field and the next are runnables on the decor view; cancelPendingTasks unposts both
     * before each show and hide.
     */
    public PendingUiTask pendingUiTask;

    public PendingUiTask pendingLayoutTask;

    public final ComponentActivity activity;

    public final boolean useFocusContainer;

    public final Function0 webViewProvider;

    public final Function0 onShow;

    public final Function0 onHide;

    /**
     * Passed to the focus container and told false on hide.
     */
    public Function1 focusListener;

    /** Told true when a page's fullscreen view is shown and false when it ends. */
    public Function1 onFullscreenChanged;

    /**
     * Bits 0x10, 0x20 and 0x40 of i2 replace the provider, show action and hide action with null;
     * for example 0x30 drops the first two and keeps the hide action. useFocusContainer is always
     * false, so show adds the page view itself.
     */
    public FullscreenChromeClient(ComponentActivity activity, Function0 webViewProvider, Function0 shownAction, Function0 hiddenAction, int i2) {
        activity.getClass();
        Function0 provider = (i2 & 0x10) != 0 ? null : webViewProvider;
        Function0 showAction = (i2 & 0x20) != 0 ? null : shownAction;
        Function0 hideAction = (i2 & 0x40) != 0 ? null : hiddenAction;
        this.activity = activity;
        this.useFocusContainer = false;
        this.webViewProvider = provider;
        this.onShow = showAction;
        this.onHide = hideAction;
        this.focusListener = null;
    }

    /**
     * Unposts both tasks and nulls the fields, so a task queued before a show or hide cannot run
     * after the next transition begins.
     */
    public final void cancelPendingTasks() {
        View decorView = this.activity.getWindow().getDecorView();
        decorView.getClass();
        PendingUiTask uiTask = this.pendingUiTask;
        if (uiTask != null) {
            decorView.removeCallbacks(uiTask);
        }
        this.pendingUiTask = null;
        PendingUiTask layoutTask = this.pendingLayoutTask;
        if (layoutTask != null) {
            decorView.removeCallbacks(layoutTask);
        }
        this.pendingLayoutTask = null;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        ConsoleMessage.MessageLevel messageLevel = null;
        String strMessage = consoleMessage != null ? consoleMessage.message() : null;
        if (strMessage == null) {
            strMessage = "";
        }
        // A null or blank message skips all filtering and goes to the default handler.
        if (!StringsKt.isBlank(strMessage)) {
            String lowerMessage = strMessage.toLowerCase(Locale.ROOT);
            lowerMessage.getClass();
            // Matching is done on a lower-cased copy made with Locale.ROOT, so text such as
            // "AdTagStartLoading" matches too. A match returns true, which marks the message
            // handled and keeps it from the default handler.
            if (StringsKt.contains(lowerMessage, "android-webview-video-poster", false) || StringsKt.contains(lowerMessage, "allow attribute will take precedence over 'allowfullscreen'", false) || lowerMessage.equals("test ready") || (StringsKt.contains(lowerMessage, "safetytimeout", false) && StringsKt.contains(lowerMessage, "adtag", false)) || StringsKt.contains(lowerMessage, "adtagstartloading", false)) {
                return true;
            }
            if (consoleMessage != null) {
                messageLevel = consoleMessage.messageLevel();
            }
            // For errors, warnings, the two bracketed tags, or the playback words (the last five
            // matched ignoring case), the level, source and line number are read. The message then
            // falls through like any other.
            if (messageLevel == ConsoleMessage.MessageLevel.ERROR || messageLevel == ConsoleMessage.MessageLevel.WARNING || StringsKt.contains(strMessage, "[strom-progress]", false) || StringsKt.contains(strMessage, "[strom-tv-dpad]", false) || StringsKt.contains(strMessage, "fatal", true) || StringsKt.contains(strMessage, "hls", true) || StringsKt.contains(strMessage, "frag", true) || StringsKt.contains(strMessage, "buffer", true) || StringsKt.contains(strMessage, "manifest", true)) {
                if (!StringsKt.contains(strMessage, "[strom-progress]", false)) {
                    StringsKt.contains(strMessage, "[strom-tv-dpad]", false);
                }
                if (messageLevel != null) {
                    messageLevel.name();
                }
                if (consoleMessage != null) {
                    consoleMessage.sourceId();
                }
                if (consoleMessage != null) {
                    consoleMessage.lineNumber();
                }
            }
        }
        // Every message not filtered above gets the default handler's answer.
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public final void onHideCustomView() {
        // Pending tasks are cancelled first so nothing posted around show runs during teardown.
        cancelPendingTasks();
        // Each step null-checks its field, so hiding with nothing shown only restores the window
        // and calls onHide.
        ConfigChangeCallbacks callbacks = this.configCallbacks;
        ComponentActivity activity = this.activity;
        if (callbacks != null) {
            activity.unregisterComponentCallbacks(callbacks);
        }
        this.configCallbacks = null;
        View decorView = activity.getWindow().getDecorView();
        decorView.getClass();
        // The decor view of a standard activity window is a FrameLayout, and show uses the same
        // cast.
        ViewGroup viewGroup = (FrameLayout) decorView;
        View view = this.customView;
        if (view != null) {
            viewGroup.removeView(view);
        }
        this.customView = null;
        FocusContainerLayout focusLayout = this.focusContainer;
        if (focusLayout != null) {
            focusLayout.setOnFocusWithinChanged(null);
        }
        this.focusContainer = null;
        Function1 listener = this.focusListener;
        if (listener != null) {
            // Both listeners hear false before the WebView's callback is told the view is hidden.
            listener.invoke(Boolean.FALSE);
        }
        Function1 fullscreenListener = this.onFullscreenChanged;
        if (fullscreenListener != null) {
            fullscreenListener.invoke(Boolean.FALSE);
        }
        CustomViewCallback callback = this.customViewCallback;
        if (callback != null) {
            callback.onCustomViewHidden();
        }
        this.customViewCallback = null;
        OnBackPressedCallback backCallback = this.backPressHandler;
        if (backCallback != null) {
            backCallback.remove();
        }
        this.backPressHandler = null;
        // Flag 128 is FLAG_KEEP_SCREEN_ON. Clearing it, fitting system windows again and showing
        // the bars undo the window changes made in show.
        activity.getWindow().clearFlags(128);
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), true);
        Window window = activity.getWindow();
        View decorView2 = activity.getWindow().getDecorView();
        new WindowInsetsControllerCompat(window, decorView2).show(WindowInsetsCompat.Type.systemBars());
        // -1 is SCREEN_ORIENTATION_UNSPECIFIED, which returns orientation to the system after the
        // full-sensor request in show.
        activity.setRequestedOrientation(-1);
        Function0 hideAction = this.onHide;
        if (hideAction != null) {
            // onHide runs last, after the window is restored.
            hideAction.invoke();
        }
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback customViewCallback) {
        // A null view cannot be shown, so its callback, if any, is told at once that the view is
        // hidden.
        if (view == null) {
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
                return;
            }
        } else {
            // Only one view at a time: while one is shown, a new request is refused by calling its
            // callback's onCustomViewHidden.
            if (this.customView == null) {
                cancelPendingTasks();
                this.customViewCallback = customViewCallback;
                // onShow runs before any view or window change.
                Function0 showAction = this.onShow;
                if (showAction != null) {
                    showAction.invoke();
                }
                // -16777216 is opaque black (0xFF000000); the decor view gets the same background
                // below.
                view.setBackgroundColor(-16777216);
                ComponentActivity activity = this.activity;
                View decorView = activity.getWindow().getDecorView();
                decorView.getClass();
                ViewGroup viewGroup = (FrameLayout) decorView;
                if (this.useFocusContainer) {
                    Function0 provider = this.webViewProvider;
                    WebView webView = provider != null ? (WebView) provider.invoke() : null;
                    FocusContainerLayout container = new FocusContainerLayout(activity, view, webView);
                    this.focusContainer = container;
                    container.setOnFocusWithinChanged(this.focusListener);
                    container.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    container.post(new ViewPostTask(11, container));
                    view = container;
                }
                // The field holds whatever is added, either the container or the page view, so
                // hide removes exactly that view.
                this.customView = view;
                viewGroup.addView(view, new FrameLayout.LayoutParams(-1, -1));
                view.post(new CustomViewTask(view, 0));
                activity.getWindow().getDecorView().setBackgroundColor(-16777216);
                // 128 is FLAG_KEEP_SCREEN_ON; with decor fitting turned off, content lays out
                // behind the hidden bars.
                activity.getWindow().addFlags(128);
                WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
                Window window = activity.getWindow();
                View decorView2 = activity.getWindow().getDecorView();
                // The same compat controller as in onHideCustomView, so hiding and showing the
                // bars go through the same implementation for the SDK level.
                WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView2);
                controller.hide(WindowInsetsCompat.Type.systemBars());
                // Swiping from the edge shows the bars briefly, and they hide again.
                controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                // 10 is SCREEN_ORIENTATION_FULL_SENSOR, so the device may turn to any of the four
                // orientations.
                activity.setRequestedOrientation(10);
                // Registered at most once per show; hide unregisters and nulls the callbacks, so
                // the next show registers them again.
                if (this.configCallbacks == null) {
                    this.configCallbacks = new ConfigChangeCallbacks(this);
                    activity.registerComponentCallbacks(this.configCallbacks);
                }
                // A fresh back callback is bound to the activity's lifecycle on each show and
                // removed on hide.
                BackPressHandler backPressHandler = new BackPressHandler(0, this);
                activity.getOnBackPressedDispatcher().addCallback(activity, backPressHandler);
                this.backPressHandler = backPressHandler;
                Function1 fullscreenListener = this.onFullscreenChanged;
                if (fullscreenListener != null) {
                    // Listeners hear true only after the view and window are fully set up.
                    fullscreenListener.invoke(Boolean.TRUE);
                }
                return;
            }
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
            }
        }
    }

}
