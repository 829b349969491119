package unnamed;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;

// One Function1 shared by many call sites: kind selects the behaviour and the meaning of the two captured values.
public final class DispatchLambda implements Function1 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Kind 13 constructor: firstArg is the new file list, secondArg an optional title that may be
     * null.
     */
    public DispatchLambda(TorrentRepository torrentRepository, ArrayList arrayList, String str) {
        this.kind = 13;
        this.firstArg = arrayList;
        this.secondArg = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Each kind casts firstArg, secondArg and the argument to its own types; any kind outside
        // 0-18 runs the default branch.
        switch (this.kind) {
            case 0:
                CatalogViewModel this$0 = (CatalogViewModel) this.firstArg;
                Function1 function1 = (Function1) this.secondArg;
                Integer it = (Integer) obj;
                // getClass() acts as a null check: a null argument throws NullPointerException
                // before any state is touched.
                it.getClass();
                MutableStateFlow c = this$0.state;
                Object expected;
                CatalogState updated;
                // Compare-and-set loop: the copy is rebuilt from a fresh read until no other
                // writer changed the state in between, so concurrent updates to other fields are
                // not lost.
                do {
                    Object value;
                    expected = value = c.getValue();
                    // Only the field taking `it` is replaced; every other field comes from the
                    // value just read.
                    updated = CatalogState.copy$default((CatalogState) value, null, null, null, null, null, null, null, null, it, 0, false, false, false, false, false, false, null, false, null, false, false, null, 0, false, 33554175);
                } while (!c.compareAndSet(expected, updated));
                // The callback runs after the new state is committed, so it sees the updated
                // value.
                function1.invoke(it);

                return unit;
            case 1:
                Releasable this_observeEvent = (Releasable) this.firstArg;
                MutableStateHolder enabledState = (MutableStateHolder) this.secondArg;
                ScreenEvent it2 = (ScreenEvent) obj;
                it2.getClass();
                // Release happens only while the enabled flag is true; Resolved is returned either
                // way.
                if (((Boolean) enabledState.getValue()).booleanValue()) {

                    this_observeEvent.release();
                }
                return new Resolved();
            case 2:
                HandlerOwner this$02 = (HandlerOwner) this.firstArg;
                DelayedTask runnable = (DelayedTask) this.secondArg;
                Throwable it3 = (Throwable) obj;

                // Whatever the outcome, the delayed task is taken off the handler so it cannot
                // fire later.
                this$02.handler.removeCallbacks(runnable);

                return unit;
            case 3:
                KSerializer kSerializer = (KSerializer) this.firstArg;
                KSerializer kSerializer2 = (KSerializer) this.secondArg;
                DescriptorBuilder buildSerialDescriptor = (DescriptorBuilder) obj;
                buildSerialDescriptor.getClass();
                // Order matters: "key" becomes element 0 and "value" element 1 of the descriptor.
                DescriptorBuilder.addElement(buildSerialDescriptor, "key", kSerializer.getDescriptor());
                DescriptorBuilder.addElement(buildSerialDescriptor, "value", kSerializer2.getDescriptor());
                return unit;
            case 4:
                Action observer = (Action) this.firstArg;
                Action observer2 = (Action) this.secondArg;
                ProgressEvent it4 = (ProgressEvent) obj;
                it4.getClass();
                // Both actions run only once the event reports done, first before second.
                if (it4.isDone()) {
                    observer.run();
                    observer2.run();
                }
                return unit;
            case 5:
                BiCallback function2 = (BiCallback) this.firstArg;
                TorrentJob job = (TorrentJob) this.secondArg;
                Integer it5 = (Integer) obj;
                it5.getClass();
                function2.invoke(job.torrentId, it5);
                return unit;
            case 6:
                Action observer3 = (Action) this.firstArg;
                MutableStateHolder holder3 = (MutableStateHolder) this.secondArg;
                ProgressEvent it6 = (ProgressEvent) obj;
                it6.getClass();
                // The holder mirrors isRunning on every event; the action runs only while running.
                holder3.setValue(Boolean.valueOf(it6.isRunning()));
                if (it6.isRunning()) {
                    observer3.run();
                }
                return unit;
            case 7:
                AnimationKey animationKey = (AnimationKey) this.firstArg;
                MutableStateHolder holder2 = (MutableStateHolder) this.secondArg;
                int i2 = ((Integer) obj).intValue();
                // The key may be null; the flag is cleared in both cases.
                if (animationKey != null) {
                    animationKey.listener.invoke(Integer.valueOf(i2));
                }
                holder2.setValue(Boolean.FALSE);
                return unit;
            case 8:
                ExoPlayer exoPlayer = (ExoPlayer) this.firstArg;
                BiCallback function22 = (BiCallback) this.secondArg;
                Scope DisposableEffect = (Scope) obj;
                DisposableEffect.getClass();

                return new PlayerEffectLambda(exoPlayer, 7, function22);
            case 9:
                MutableStateHolder observer4 = (MutableStateHolder) this.firstArg;
                MutableStateHolder holder4 = (MutableStateHolder) this.secondArg;
                OffsetKt $this$pointerInput = (OffsetKt) obj;
                // Toggles holder4 only while observer4 holds false; otherwise the tap is ignored.
                if (!((Boolean) observer4.getValue()).booleanValue()) {
                    holder4.setValue(Boolean.valueOf(!((Boolean) holder4.getValue()).booleanValue()));
                }
                return unit;
            case 10:
                FullscreenListener function12 = (FullscreenListener) this.firstArg;
                String fullscreenAdHtml = (String) this.secondArg;
                Context it7 = (Context) obj;
                it7.getClass();
                WebView webView = new WebView(it7);
                // JavaScript, DOM storage and autoplay without a user gesture are enabled for the
                // embedded markup.
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
                webView.setWebViewClient(new WebViewClient());
                // A chrome client, and with it fullscreen handling, is installed only when a
                // listener is given.
                if (function12 != null) {
                    webView.setWebChromeClient(new FullscreenChromeClient(function12, null, null, null, 254));
                }

                // The markup sits in a centred wrapper on a dark page, with media capped at the
                // viewport size.
                webView.loadDataWithBaseURL(null, TextUtil.trimIndent("\n    <!DOCTYPE html>\n    <html>\n    <head>\n      <meta charset=\"utf-8\">\n      <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0\">\n      <style>\n        html, body {\n          margin: 0;\n          padding: 0;\n          width: 100%;\n          height: 100%;\n          background: #0B0C10;\n          overflow: hidden;\n        }\n        .ad-wrap {\n          width: 100%;\n          height: 100%;\n          display: flex;\n          align-items: center;\n          justify-content: center;\n        }\n        .ad-wrap iframe, .ad-wrap img, .ad-wrap video {\n          max-width: 100%;\n          max-height: 100%;\n        }\n      </style>\n    </head>\n    <body><div class=\"ad-wrap\">" + fullscreenAdHtml + "</div></body>\n    </html>\n"), "text/html", "UTF-8", null);
                return webView;
            case 11:
                ClickHandler function0 = (ClickHandler) this.firstArg;
                MutableStateHolder jobState = (MutableStateHolder) this.secondArg;
                SemanticsScope semantics = (SemanticsScope) obj;
                semantics.getClass();
                // The click handler is added only while jobState is true.
                if (((Boolean) jobState.getValue()).booleanValue()) {
                    semantics.addClickHandler(function0);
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
                // The home action is shown unless the item equals "home".
                addMenuItem.showHome = !ComposeUtils.safeEquals(item, "home");
                return unit;
            case 13:
                ArrayList newFiles = (ArrayList) this.firstArg;
                String str = (String) this.secondArg;
                TorrentJob job2 = (TorrentJob) obj;
                job2.getClass();
                // Status is recomputed from the new file list.
                TorrentStatus status = TorrentRepository.resolveStatus(job2.status, newFiles);
                // A null title keeps the job's current movieTitle.
                return TorrentJob.copy$default(job2, str == null ? job2.movieTitle : str, 0.0f, status, null, null, newFiles, null, false, 14015);
            case 14:
                TileRow this_archive = (TileRow) this.firstArg;
                Function1 onMovieTap = (Function1) this.secondArg;
                PlaceholderList hideOnSystemUi = (PlaceholderList) obj;
                hideOnSystemUi.getClass();
                List items = this_archive.items;
                StateReducer stateReducer = new StateReducer(22);
                int size = items.size();
                ItemKeyLambda keyLambda = new ItemKeyLambda(stateReducer, 13, items);
                ItemTypeLambda typeLambda = new ItemTypeLambda(18, items);
                ItemContentLambda contentLambda = new ItemContentLambda(items, this_archive, onMovieTap, 2);
                // One block of items.size() entries; the key, type and content lambdas all read
                // the same list.
                hideOnSystemUi.addEntry(size, keyLambda, typeLambda, new ComposableBlock(-632812321, contentLambda, true));
                return unit;
            case 15:
                ListViewModel listViewModel = (ListViewModel) this.firstArg;
                MutableStateHolder holder5 = (MutableStateHolder) this.secondArg;
                ScreenEvent it8 = (ScreenEvent) obj;
                it8.getClass();
                // Refresh happens only while the flag is true.
                if (((Boolean) holder5.getValue()).booleanValue()) {
                    listViewModel.refresh();
                }
                return new Resolved();
            case 16:
                ResetSource resetSource = (ResetSource) this.firstArg;
                MutableStateHolder holder6 = (MutableStateHolder) this.secondArg;
                ScreenEvent it9 = (ScreenEvent) obj;
                it9.getClass();
                // Clears only while the flag is true.
                if (((Boolean) holder6.getValue()).booleanValue()) {
                    resetSource.clear();
                }
                return new Resolved();
            case 17:
                WebView[] combinedWebView = (WebView[]) this.firstArg;
                MutableStateHolder holder7 = (MutableStateHolder) this.secondArg;
                WebView it10 = (WebView) obj;
                // The holder and slot 0 of the array both end up pointing at the latest WebView.
                holder7.setValue(it10);
                combinedWebView[0] = it10;
                return unit;
            case 18:
                KeyNavigationController this_keyHandler = (KeyNavigationController) this.firstArg;
                MutableStateHolder holder8 = (MutableStateHolder) this.secondArg;
                Scope DisposableEffect2 = (Scope) obj;
                DisposableEffect2.getClass();
                // A null controller gets no cancel handle, but a WaitResult is still returned.
                if (this_keyHandler != null) {
                    this_keyHandler.cancelHandle = new ActionLambda(27, holder8);
                }
                return new WaitResult(2, this_keyHandler);
            default:
                TrackedSession this_withLifecycle = (TrackedSession) this.firstArg;
                MutableStateHolder holder9 = (MutableStateHolder) this.secondArg;
                ScreenEvent it11 = (ScreenEvent) obj;
                it11.getClass();
                if (((Boolean) holder9.getValue()).booleanValue()) {
                    this_withLifecycle.release();
                }
                return new Resolved();
        }
    }

    /**
     * General constructor; the argument order (first, kind, second) differs from the field order.
     */
    public DispatchLambda(Object obj, int i, Object obj2) {
        this.kind = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }
}
