package unnamed;

import android.os.SystemClock;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Behaviour depends on kind:
 */
public final class ActionLambda implements Lambda1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;

    public ActionLambda(CatalogOptions first, FocusTarget second, ExpandState third, Lambda1 fourth, boolean flag) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0:
                {
                    CatalogOptions options = (CatalogOptions) this.first;
                    FocusTarget focus = (FocusTarget) this.second;
                    ExpandState expandState = (ExpandState) this.third;
                    Lambda1 onSelect = (Lambda1) this.fourth;
                    boolean flag = this.flag;
                    LazyItemsScope scope = (LazyItemsScope) argument;
                    scope.getClass();
                    List items = options.items;
                    KeySelector keySelector = new KeySelector(4);
                    int size = items.size();
                    KeyLambda keys = new KeyLambda(keySelector, 21, items);
                    IndexLambda contentTypes = new IndexLambda(5, items);
                    SectionItemContent content = new SectionItemContent(items, focus, expandState, onSelect, flag);
                    // The block key must stay fixed across compositions so the item content is
                    // matched up again.
                    scope.items(size, keys, contentTypes, new ComposableBlock(1229287273, content, true));
                    return VoidResult.INSTANCE;
                }
            case 1:
                {
                    Integer selected = (Integer) this.first;
                    FocusTarget firstFocus = (FocusTarget) this.second;
                    FocusTarget secondFocus = (FocusTarget) this.third;
                    boolean flag = this.flag;
                    Lambda1 onSelect = (Lambda1) this.fourth;
                    LazyGridItemsScope scope = (LazyGridItemsScope) argument;
                    scope.getClass();
                    List list = CollectionHelpers.toList(new IntStepRange(1, 10, 1));
                    int size = list.size();
                    IndexLambda contentTypes = new IndexLambda(15, list);
                    RatingCellContent content = new RatingCellContent(list, selected, firstFocus, secondFocus, flag, onSelect);
                    scope.items(size, null, contentTypes, new ComposableBlock(-632812321, content, true));
                    return VoidResult.INSTANCE;
                }
            case 2:
                {
                    boolean flag = this.flag;
                    ValueHolder titleHolder = (ValueHolder) this.first;
                    IntHolder indexHolder = (IntHolder) this.second;
                    DownloadStatus status = (DownloadStatus) this.third;
                    ArrayList files = (ArrayList) this.fourth;
                    DownloadEntry entry = (DownloadEntry) argument;
                    entry.getClass();
                    Integer selectedIndex = entry.selectedIndex;
                    // Flag chooses progress 1.0 or 0.0.
                    float progress = flag ? 1.0F : 0.0F;
                    String title = (String) titleHolder.value;
                    int index = indexHolder.value;
                    // The selected index is cleared when it equals the holder's index. Otherwise
                    // it is kept, including null.
                    return DownloadEntry.copyWith(entry, null, progress, status, title, null, files,
                            selectedIndex == null || selectedIndex.intValue() != index ? selectedIndex : null, false,
                            8319);
                }
            default:
                {
                    boolean flag = this.flag;
                    PlayerWebState state = (PlayerWebState) this.first;
                    WebView webView = (PlayerWebView) this.second;
                    WebViewHost host = (WebViewHost) this.third;
                    ScopeHandle scope = (ScopeHandle) this.fourth;
                    Boolean value = (Boolean) argument;
                    boolean booleanValue = value;
                    // When flag is false, only pausedState mirrors the argument and no script
                    // runs.
                    if (!flag) {
                        state.pausedState.setValue(value);
                    }
                    // The page script runs only when all of these hold:
                    if (!booleanValue && flag && !state.isLocked() && !PlaybackGuard.isActive()
                            && SystemClock.elapsedRealtime() >= PauseTiming.nextAllowedAt) {
                        ScriptSet scripts = WebScripts.DEFAULT;
                        webView.getClass();
                        // The script returns false when the page hook is missing or throws. The
                        // result is not read.
                        webView.evaluateJavascript("(function(){try{return !!(window.__stromTvPause&&window.__stromTvPause());}catch(e){return false;}})();",
                                null);
                        // afterPause runs only when both host and scope are present.
                        if (host != null && scope != null) {
                            com.jalbemex.ui.components.PlayerControls.afterPause(webView, host, scope, null);
                        }
                    }
                    return VoidResult.INSTANCE;
                }
        }
    }

    public ActionLambda(Integer first, FocusTarget second, FocusTarget third, boolean flag, Lambda1 fourth) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
    }

    /**
     * The caller must pass objects matching the casts used by that kind.
     */
    public ActionLambda(boolean flag, Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
