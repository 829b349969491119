/*
 * Implements one Function1 whose branch is chosen by kind when invoke runs, casting firstArg,
 * secondArg and the argument to what that branch needs. The branches cover a state-flow update,
 * lifecycle and disposable-effect callbacks, and focus and pointer handlers. Others build a
 * serializer descriptor or a WebView, set up a menu item or click semantics, register lazy-list
 * items, or rewrite a torrent job. Any kind outside 0 to 18 reaches the last branch. Most branches
 * return Unit, while the lifecycle, effect, WebView and job branches return objects for the
 * caller.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

// One Function1 shared by many call sites: kind selects the behaviour and the meaning of the two captured values.
public final class DispatchLambda implements Function1 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Fixed to kind 13; the repository argument is not stored, because that branch calls
     * TorrentRepository.resolveStatus statically.
     */
    public DispatchLambda(TorrentRepository torrentRepository, ArrayList arrayList, String str) {
        this.kind = 13;
        this.firstArg = arrayList;
        this.secondArg = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                CatalogViewModel this$0 = (CatalogViewModel) this.firstArg;
                Function1 function1 = (Function1) this.secondArg;
                Integer it = (Integer) obj;
                // getClass serves as a null check on the argument here and in the other branches
                // that call it.
                it.getClass();
                MutableStateFlow c = this$0.state;
                Object expected;
                CatalogState updated;
                // Compare-and-set loop: the state is rebuilt from the latest value and the loop
                // retries if another writer replaced it in between, so concurrent updates are not
                // lost. The integer reaches the callback only after the write succeeds.
                do {
                    Object value;
                    expected = value = c.getValue();
                    updated = CatalogState.copy((CatalogState) value, null, null, null, null, null, null, null, null, it, 0, false, false, false, false, false, false, null, false, null, false, false, null, 0, false, 33554175);
                } while (!c.compareAndSet(expected, updated));
                function1.invoke(it);

                return unit;
            case 1:
                Releasable this_observeEvent = (Releasable) this.firstArg;
                MutableState enabledState = (MutableState) this.secondArg;
                LifecycleResumePauseEffectScope it2 = (LifecycleResumePauseEffectScope) obj;
                it2.getClass();
                // On resume, the captured object is released only while enabledState holds true; a
                // new Resolved is returned either way.
                if (((Boolean) enabledState.getValue()).booleanValue()) {

                    this_observeEvent.release();
                }
                return new Resolved();
            case 2:
                HandlerOwner this$02 = (HandlerOwner) this.firstArg;
                DelayedTask runnable = (DelayedTask) this.secondArg;
                // The Throwable is ignored, and the pending runnable is removed from the handler
                // whatever the outcome.
                Throwable it3 = (Throwable) obj;

                this$02.handler.removeCallbacks(runnable);

                return unit;
            case 3:
                KSerializer kSerializer = (KSerializer) this.firstArg;
                KSerializer kSerializer2 = (KSerializer) this.secondArg;
                ClassSerialDescriptorBuilder buildSerialDescriptor = (ClassSerialDescriptorBuilder) obj;
                buildSerialDescriptor.getClass();
                // Declares two non-optional elements in key-then-value order, each taking its
                // descriptor from the matching serializer.
                buildSerialDescriptor.element("key", kSerializer.getDescriptor(), CollectionsKt.emptyList(), false);
                buildSerialDescriptor.element("value", kSerializer2.getDescriptor(), CollectionsKt.emptyList(), false);
                return unit;
            case 4:
                Function0 observer = (Function0) this.firstArg;
                Function0 observer2 = (Function0) this.secondArg;
                FocusState it4 = (FocusState) obj;
                it4.getClass();
                // Both callbacks run, first then second, only when focus is captured.
                if (it4.isCaptured()) {
                    observer.invoke();
                    observer2.invoke();
                }
                return unit;
            case 5:
                Function2 function2 = (Function2) this.firstArg;
                TorrentJob job = (TorrentJob) this.secondArg;
                Integer it5 = (Integer) obj;
                it5.getClass();
                // Passes the job's torrentId ahead of the incoming integer to the two-argument
                // callback.
                function2.invoke(job.torrentId, it5);
                return unit;
            case 6:
                Function0 observer3 = (Function0) this.firstArg;
                MutableState holder3 = (MutableState) this.secondArg;
                FocusState it6 = (FocusState) obj;
                it6.getClass();
                // The flag is stored on every event, but the callback runs on each event where
                // focus is held, not only when focus is gained.
                holder3.setValue(Boolean.valueOf(it6.getHasFocus()));
                if (it6.getHasFocus()) {
                    observer3.invoke();
                }
                return unit;
            case 7:
                AnimationKey animationKey = (AnimationKey) this.firstArg;
                MutableState holder2 = (MutableState) this.secondArg;
                int i2 = ((Integer) obj).intValue();
                // The key may be null, and the flag is set to false in both cases.
                if (animationKey != null) {
                    animationKey.listener.invoke(Integer.valueOf(i2));
                }
                holder2.setValue(Boolean.FALSE);
                return unit;
            case 8:
                ExoPlayer exoPlayer = (ExoPlayer) this.firstArg;
                Function2 function22 = (Function2) this.secondArg;
                DisposableEffectScope DisposableEffect = (DisposableEffectScope) obj;
                DisposableEffect.getClass();

                // The effect's result is a new PlayerEffectLambda of kind 7 that holds the player
                // and the callback.
                return new PlayerEffectLambda(exoPlayer, 7, function22);
            case 9:
                MutableState observer4 = (MutableState) this.firstArg;
                MutableState holder4 = (MutableState) this.secondArg;
                PointerInputScope $this$pointerInput = (PointerInputScope) obj;
                // holder4 is flipped only while observer4 is false, so a true observer4 freezes
                // its value.
                if (!((Boolean) observer4.getValue()).booleanValue()) {
                    holder4.setValue(Boolean.valueOf(!((Boolean) holder4.getValue()).booleanValue()));
                }
                return unit;
            case 10:
                ComponentActivity function12 = (ComponentActivity) this.firstArg;
                String fullscreenAdHtml = (String) this.secondArg;
                Context it7 = (Context) obj;
                it7.getClass();
                // Turns on JavaScript, DOM storage, overview mode and wide viewport, and lets
                // media play without a user gesture. The plain WebViewClient keeps page loads
                // inside this view.
                WebView webView = new WebView(it7);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
                webView.setWebViewClient(new WebViewClient());
                // A chrome client is attached only when an activity is supplied.
                if (function12 != null) {
                    webView.setWebChromeClient(new FullscreenChromeClient(function12, null, null, null, 254));
                }

                // trimIndent runs after the fragment is spliced in. A fragment line with less
                // indentation than the wrapper therefore lowers the common indent and leaves the
                // wrapper lines indented. The page loads as UTF-8 HTML with a null base URL.
                webView.loadDataWithBaseURL(null, StringsKt.trimIndent("\n    <!DOCTYPE html>\n    <html>\n    <head>\n      <meta charset=\"utf-8\">\n      <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0\">\n      <style>\n        html, body {\n          margin: 0;\n          padding: 0;\n          width: 100%;\n          height: 100%;\n          background: #0B0C10;\n          overflow: hidden;\n        }\n        .ad-wrap {\n          width: 100%;\n          height: 100%;\n          display: flex;\n          align-items: center;\n          justify-content: center;\n        }\n        .ad-wrap iframe, .ad-wrap img, .ad-wrap video {\n          max-width: 100%;\n          max-height: 100%;\n        }\n      </style>\n    </head>\n    <body><div class=\"ad-wrap\">" + fullscreenAdHtml + "</div></body>\n    </html>\n"), "text/html", "UTF-8", null);
                return webView;
            case 11:
                ClickHandler function0 = (ClickHandler) this.firstArg;
                MutableState jobState = (MutableState) this.secondArg;
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                semantics.getClass();
                // The click action is added, with no label, only while jobState is true; otherwise
                // the node gets no click semantics.
                if (((Boolean) jobState.getValue()).booleanValue()) {
                    SemanticsPropertiesKt.onClick(semantics, null, function0);
                }
                return unit;
            case 12:
                MenuHost menuHost = (MenuHost) this.firstArg;
                String item = (String) this.secondArg;
                ItemBuilder addMenuItem = (ItemBuilder) obj;
                addMenuItem.getClass();
                addMenuItem.setTitle(menuHost.getState().title);
                addMenuItem.visible = false;
                addMenuItem.clickable = true;
                addMenuItem.expanded = true;
                // Intrinsics.areEqual accepts null, so only the exact string home clears showHome,
                // and a null item leaves it true.
                addMenuItem.showHome = !Intrinsics.areEqual(item, "home");
                return unit;
            case 13:
                ArrayList newFiles = (ArrayList) this.firstArg;
                String str = (String) this.secondArg;
                TorrentJob job2 = (TorrentJob) obj;
                job2.getClass();
                // Status is recomputed from the old status and the new file list, and the title is
                // replaced by str unless str is null.
                TorrentStatus status = TorrentRepository.resolveStatus(job2.status, newFiles);
                return TorrentJob.copy(job2, str == null ? job2.movieTitle : str, 0.0f, status, null, null, newFiles, null, false, 14015);
            case 14:
                TvChannelsState this_archive = (TvChannelsState) this.firstArg;
                Function1 onMovieTap = (Function1) this.secondArg;
                LazyListScope hideOnSystemUi = (LazyListScope) obj;
                hideOnSystemUi.getClass();
                // Registers one lazy-list item per category, passing the count with key,
                // content-type and composable content lambdas built over the same list.
                List items = this_archive.categories;
                StateReducer stateReducer = new StateReducer(22);
                int size = items.size();
                ItemKeyLambda keyLambda = new ItemKeyLambda(stateReducer, 13, items);
                ItemTypeLambda typeLambda = new ItemTypeLambda(18, items);
                ItemContentLambda contentLambda = new ItemContentLambda(items, this_archive, onMovieTap, 2);
                hideOnSystemUi.items(size, keyLambda, typeLambda, ComposableLambdaKt.composableLambdaInstance(-632812321, true, contentLambda));
                return unit;
            case 15:
                ListViewModel listViewModel = (ListViewModel) this.firstArg;
                MutableState holder5 = (MutableState) this.secondArg;
                LifecycleResumePauseEffectScope it8 = (LifecycleResumePauseEffectScope) obj;
                it8.getClass();
                // Refresh runs on resume only while the flag is true.
                if (((Boolean) holder5.getValue()).booleanValue()) {
                    listViewModel.refresh();
                }
                return new Resolved();
            case 16:
                MovieListsViewModel resetSource = (MovieListsViewModel) this.firstArg;
                MutableState holder6 = (MutableState) this.secondArg;
                LifecycleResumePauseEffectScope it9 = (LifecycleResumePauseEffectScope) obj;
                it9.getClass();
                // Same pattern as kind 15, calling load instead.
                if (((Boolean) holder6.getValue()).booleanValue()) {
                    resetSource.load();
                }
                return new Resolved();
            case 17:
                WebView[] combinedWebView = (WebView[]) this.firstArg;
                MutableState holder7 = (MutableState) this.secondArg;
                WebView it10 = (WebView) obj;
                // Publishes the WebView to compose state and to slot 0 of the shared array, which
                // must have at least one element.
                holder7.setValue(it10);
                combinedWebView[0] = it10;
                return unit;
            case 18:
                KeyNavigationController this_keyHandler = (KeyNavigationController) this.firstArg;
                MutableState holder8 = (MutableState) this.secondArg;
                DisposableEffectScope DisposableEffect2 = (DisposableEffectScope) obj;
                DisposableEffect2.getClass();
                // The cancel handle is set only for a non-null controller, yet a WaitResult
                // wrapping the controller, possibly null, is returned in both cases.
                if (this_keyHandler != null) {
                    this_keyHandler.cancelHandle = new ActionLambda(27, holder8);
                }
                return new WaitResult(2, this_keyHandler);
            default:
                // Every kind not matched above ends here and is treated as a tracked session that
                // is released on resume while the flag is true.
                TrackedSession this_withLifecycle = (TrackedSession) this.firstArg;
                MutableState holder9 = (MutableState) this.secondArg;
                LifecycleResumePauseEffectScope it11 = (LifecycleResumePauseEffectScope) obj;
                it11.getClass();
                if (((Boolean) holder9.getValue()).booleanValue()) {
                    this_withLifecycle.release();
                }
                return new Resolved();
        }
    }

    /**
     * General constructor: the caller picks kind and must pass arguments of the types that branch
     * casts to.
     */
    public DispatchLambda(Object obj, int i, Object obj2) {
        this.kind = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }
}
