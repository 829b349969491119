/*
 * Bundles many small callbacks into one class whose kind field, fixed at construction, picks the
 * branch that runs. The one-argument path fills lazy list and grid scopes with item content,
 * rewrites a torrent job, or reacts to a paused flag from a web player. The no-argument path
 * forwards stored values to callbacks, updates Compose state, opens or copies text, builds
 * serialization descriptors and name maps, or runs scripts. Constructors differ in which slots get
 * real values, leaving the rest null or false. Each branch casts those slots to the types it
 * expects, so a kind built with the wrong constructor fails with a ClassCastException.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.AnnotatedString;
import androidx.navigation.NavController;

import com.jalbemex.core.data.dto.AppReleaseInfo;
import com.jalbemex.core.data.dto.MovieTranslation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNames;

/**
 * Two groups of small actions under one class, each chosen by kind. As a one-argument callback
 * (invoke(Object)), kinds 0 to 3 below apply. As a no-argument action (invoke()), kinds 0 to 25
 * run one of several unrelated small actions: what first and second hold, and what invoke
 * returns, depend entirely on kind.
 */
public final class ActionLambda implements Function1, Function0 {
    /**
     * Selects the branch in both invoke methods, with a separate meaning in each: kind 0 as a
     * one-argument callback and kind 0 as a no-argument action are unrelated.
     */
    public final int kind;
    /**
     * Payload slots whose types depend on kind; the no-argument branches read only first and
     * second.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;

    /**
     * Builds the kind 0 callback that lays out catalog section items in a lazy list.
     */
    public ActionLambda(CatalogOptions first, FocusTarget second, ExpandState third, Function1 fourth, boolean flag) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
    }

    /**
     * Runs the one-argument branch for kind. Kinds 0 and 1 expect a lazy list or grid scope, kind
     * 2 a torrent job to copy, and any other kind a Boolean paused value. Every branch except kind
     * 2 returns Unit.
     */
    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0:
                {
                    CatalogOptions options = (CatalogOptions) this.first;
                    FocusTarget focus = (FocusTarget) this.second;
                    ExpandState expandState = (ExpandState) this.third;
                    Function1 onSelect = (Function1) this.fourth;
                    boolean flag = this.flag;
                    LazyListScope scope = (LazyListScope) argument;
                    // getClass() only forces a NullPointerException for a null scope, before any
                    // item is registered.
                    scope.getClass();
                    List items = options.items;
                    KeySelector keySelector = new KeySelector(4);
                    int size = items.size();
                    // Keys and content types are computed per index from the same items list that
                    // sets the count, so all three stay in step.
                    KeyLambda keys = new KeyLambda(keySelector, 21, items);
                    IndexLambda contentTypes = new IndexLambda(5, items);
                    SectionItemContent content = new SectionItemContent(items, focus, expandState, onSelect, flag);
                    scope.items(size, keys, contentTypes, ComposableLambdaKt.composableLambdaInstance(1229287273, true, content));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Integer selected = (Integer) this.first;
                    FocusTarget firstFocus = (FocusTarget) this.second;
                    FocusTarget secondFocus = (FocusTarget) this.third;
                    boolean flag = this.flag;
                    Function1 onSelect = (Function1) this.fourth;
                    LazyGridScope scope = (LazyGridScope) argument;
                    scope.getClass();
                    // The grid always shows the ten values 1 through 10, because IntRange is
                    // inclusive at both ends.
                    List list = CollectionsKt.toList(new IntRange(1, 10));
                    int size = list.size();
                    IndexLambda contentTypes = new IndexLambda(15, list);
                    RatingCellContent content = new RatingCellContent(list, selected, firstFocus, secondFocus, flag, onSelect);
                    // No key function is given, so grid cells are identified by position only.
                    scope.items(size, null, contentTypes, ComposableLambdaKt.composableLambdaInstance(-632812321, true, content));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    boolean flag = this.flag;
                    ValueHolder titleHolder = (ValueHolder) this.first;
                    Ref.IntRef indexHolder = (Ref.IntRef) this.second;
                    TorrentStatus status = (TorrentStatus) this.third;
                    ArrayList files = (ArrayList) this.fourth;
                    TorrentJob entry = (TorrentJob) argument;
                    entry.getClass();
                    Integer selectedIndex = entry.selectedFileIndex;
                    // flag decides whether the copy is marked fully done (1.0) or reset to no
                    // progress (0.0).
                    float progress = flag ? 1.0F : 0.0F;
                    String title = (String) titleHolder.value;
                    int index = indexHolder.element;
                    // The selected file index survives unless it equals indexHolder's value: with
                    // selectedFileIndex 3 and element 3 the copy gets null, while with 2 and 3 it
                    // keeps 2.
                    return TorrentJob.copy(entry, null, progress, status, title, null, files,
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
                    // With flag false the incoming value is only mirrored into pausedState. With
                    // flag true the state is left alone and the value can instead trigger the
                    // script below.
                    if (!flag) {
                        state.pausedState.setValue(value);
                    }
                    // The pause script runs only for a false value with flag set, an unlocked
                    // state, no active playback guard, and an elapsed-realtime clock that has
                    // reached PauseTiming.nextAllowedAt, so earlier calls do nothing.
                    if (!booleanValue && flag && !state.isLocked() && !PlaybackGuard.isActive()
                            && SystemClock.elapsedRealtime() >= PauseTiming.nextAllowedAt) {
                        ScriptSet scripts = WebScripts.DEFAULT;
                        webView.getClass();
                        // The script yields true only when a page-defined pause hook exists and
                        // returns a truthy value, and false on any exception in the page. No
                        // callback is passed, so that result is discarded.
                        webView.evaluateJavascript("(function(){try{return !!(window.__stromTvPause&&window.__stromTvPause());}catch(e){return false;}})();",
                                null);
                        // afterPause needs both the host and the scope handle, so it is skipped
                        // when either is missing, leaving only the script call.
                        if (host != null && scope != null) {
                            com.jalbemex.ui.components.PlayerControls.afterPause(webView, host, scope, null);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the kind 1 callback that fills the rating grid; first is the currently selected value
     * and may be null.
     */
    public ActionLambda(Integer first, FocusTarget second, FocusTarget third, boolean flag, Function1 fourth) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
    }

    /**
     * General constructor for any kind, storing all four payload values and the flag.
     */
    public ActionLambda(boolean flag, Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Two-value constructor storing obj in first and obj2 in second, leaving third and fourth null
     * and flag false.
     */
    public ActionLambda(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = null;
        this.fourth = null;
        this.flag = false;
    }

    /**
     * Runs the no-argument branch for kind. Most branches return Unit; kind 7 returns an enum
     * descriptor, kind 8 a name-to-index map, kind 16 a match result or null, kind 21 a wrapped
     * int, and the default kind Boolean.TRUE.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function1 bubbleMaker = (Function1) this.second;
                MutableState input = (MutableState) this.first;
                // Whitespace is trimmed before the blank check, so "  hi " is passed on as "hi"
                // and all-space input passes nothing.
                String trim = StringsKt.trim((CharSequence) input.getValue()).toString();
                if (!StringsKt.isBlank(trim)) {
                    bubbleMaker.invoke(trim);
                }
                return Unit.INSTANCE;
            case 1:
                AppReleaseInfo latestRelease = (AppReleaseInfo) this.first;
                Function1 chipMaker = (Function1) this.second;
                // The report URL is optional; a release without one makes this a no-op.
                String virusTotalReportUrl = latestRelease.getVirusTotalReportUrl();
                if (virusTotalReportUrl != null) {
                    chipMaker.invoke(virusTotalReportUrl);
                }
                return Unit.INSTANCE;
            case 2:
                AppReleaseInfo latestRelease2 = (AppReleaseInfo) this.second;
                UriHandler context = (UriHandler) this.first;
                // Same optional report URL, opened through the UriHandler instead of handed to a
                // callback; here the release sits in second and the handler in first, the reverse
                // of kind 1.
                String virusTotalReportUrl2 = latestRelease2.getVirusTotalReportUrl();
                if (virusTotalReportUrl2 != null) {
                    context.openUri(virusTotalReportUrl2);
                }
                return Unit.INSTANCE;
            // Kinds 3 to 6 just hand a stored value, or for kind 4 its panel field, to the
            // callback in second.
            case 3:
                ((Function1) this.second).invoke((SelectableItem) this.first);
                return Unit.INSTANCE;
            case 4:
                ((Function1) this.second).invoke(((FilterHubEntry) this.first).panel);
                return Unit.INSTANCE;
            case 5:
                ((Function1) this.second).invoke(this.first);
                return Unit.INSTANCE;
            case 6:
                ((Function1) this.second).invoke((LinkEntry) this.first);
                return Unit.INSTANCE;
            case 7:
                EnumValuesSerializer enumSerializer = (EnumValuesSerializer) this.second;
                String name = (String) this.first;
                // The descriptor is sized to the number of constants and receives each constant's
                // name in the order of values.
                EnumTypeDescriptor enumDescriptor = new EnumTypeDescriptor(name, enumSerializer.values.length);
                for (Enum value : enumSerializer.values) {
                    enumDescriptor.addElement(value.name(), false);
                }
                return enumDescriptor;
            case 8:
                SerialDescriptor descriptor = (SerialDescriptor) this.second;
                Json codec = (Json) this.first;
                // Maps every alternative JSON name to the index of the element declaring it;
                // LinkedHashMap keeps insertion order.
                Map linkedHashMap = new LinkedHashMap();
                kotlinx.serialization.json.JsonConfiguration configuration = codec.getConfiguration();
                // The descriptor is checked against the codec before any names are collected.
                EmptySerializers.checkDescriptor(codec, descriptor);
                int d = descriptor.getElementsCount();
                for (int i = 0; i < d; i++) {
                    Iterable annotations = descriptor.getElementAnnotations(i);
                    ArrayList arrayList = new ArrayList();
                    for (Object annotation : annotations) {
                        if (annotation instanceof JsonNames) {
                            arrayList.add(annotation);
                        }
                    }
                    // An element's names are used only when it carries exactly one
                    // JsonNames annotation. Zero or several means the element
                    // contributes no names.
                    JsonNames alternativeNames = (JsonNames) (arrayList.size() == 1 ? arrayList.get(0) : null);
                    String[] names;
                    if (alternativeNames != null && (names = alternativeNames.names()) != null) {
                        for (String name2 : names) {
                            // Only the error wording depends on the descriptor kind: enum
                            // descriptors say "enum value", all others "property".
                            String property = Intrinsics.areEqual(descriptor.getKind(), SerialKind.ENUM.INSTANCE) ? "enum value" : "property";
                            // A name already claimed, by an earlier element or earlier in the same
                            // annotation, aborts the whole map. If element 0 declares a and b and
                            // element 1 declares b, the exception cites b, element 1 and element
                            // 0.
                            if (linkedHashMap.containsKey(name2)) {
                                String e = descriptor.getElementName(i);
                                Number number = (Number) MapsKt.getValue(linkedHashMap, name2);
                                throw new JsonFormatException("The suggested name '" + name2 + "' for " + property + ' ' + e + " is already one of the names for " + property + ' ' + descriptor.getElementName(number.intValue()) + " in " + descriptor);
                            }
                            linkedHashMap.put(name2, Integer.valueOf(i));
                        }
                    }
                }
                // An empty result is replaced by the shared empty map instead of returning the
                // fresh LinkedHashMap.
                if (linkedHashMap.isEmpty()) {
                    return MapsKt.emptyMap();
                }
                return linkedHashMap;
            case 9:
                ((Function1) this.second).invoke(((TorrentJob) this.first).torrentId);
                return Unit.INSTANCE;
            case 10:
                ((Function1) this.second).invoke(((CommentNode) this.first).id);
                return Unit.INSTANCE;
            case 11:
                KeyNavigationController navigationController = (KeyNavigationController) this.second;
                FocusManager focusMover = (FocusManager) this.first;
                Function0 focusHandler = navigationController.focusHandler;
                // The handler gets first refusal: focus is moved, with the arguments 8, true and
                // true, only when the handler is absent or returns false.
                if (focusHandler == null || !((Boolean) focusHandler.invoke())) {
                    ((FocusMoverImpl) focusMover).moveFocus(8, true, true);
                }
                return Unit.INSTANCE;
            case 12:
                MutableState firstState = (MutableState) this.first;
                MutableState secondState = (MutableState) this.second;
                firstState.setValue(Boolean.TRUE);
                secondState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                GestureInput gestureInput = (GestureInput) this.second;
                State input2 = (MutableState) this.first;
                // onSubmit is called first with the text currently in the state, then onDismiss.
                gestureInput.onSubmit.invoke((String) input2.getValue());
                gestureInput.onDismiss.invoke();
                return Unit.INSTANCE;
            case 14:
                GestureInput gestureInput2 = (GestureInput) this.second;
                GestureOption option = (GestureOption) this.first;
                gestureInput2.onSelect.invoke(option.value);
                return Unit.INSTANCE;
            case 15:
                ClipboardManager clipboard = (ClipboardManager) this.second;
                String data = (String) this.first;
                // Wraps the plain string in an AnnotatedString before placing it on the clipboard.
                clipboard.setText(new AnnotatedString(data, null, 6, null));
                return Unit.INSTANCE;
            case 16:
                Regex regex = (Regex) this.second;
                CharSequence charSequence = (CharSequence) this.first;
                // Searches from offset 0; find accepts the first match anywhere in the input, not
                // only a whole-input match, and null is returned when there is none.
                Matcher matcher = ((Pattern) regex.toPattern()).matcher(charSequence);
                if (!matcher.find(0)) {
                    return null;
                }
                return new RegexMatchResult(matcher, charSequence);
            case 17:
                ((Function1) this.second).invoke((MovieTranslation) this.first);
                return Unit.INSTANCE;
            case 18:
                ((Function1) this.second).invoke(((BottomTab) this.first).route);
                return Unit.INSTANCE;
            case 19:
                ReleaseViewModel viewModel = (ReleaseViewModel) this.second;
                NavController navigator = (NavController) this.first;
                // Loading is cleared before navigating to the app/update route.
                viewModel.isLoading.setValue(Boolean.FALSE);
                NavigationExtensions.navigate(navigator, "app/update");
                return Unit.INSTANCE;
            case 20:
                FileEntry entry = (FileEntry) this.second;
                ((MutableState) this.first).setValue(entry);
                return Unit.INSTANCE;
            case 21:
                Integer initial = (Integer) this.second;
                Integer fallback = (Integer) this.first;
                // Picks second if non-null, else first, else -1: second null and first 5 gives 5,
                // and both null gives -1.
                return MovieUiHelpers.wrapInt(initial != null ? initial.intValue() : fallback != null ? fallback.intValue() : -1);
            case 22:
                WebView webView = (WebView) this.second;
                String js = (String) this.first;
                webView.evaluateJavascript(js, null);
                return Unit.INSTANCE;
            case 23:
                Function0 onTimeout = (Function0) this.second;
                MutableState done = (MutableState) this.first;
                // Acts as a one-shot: the state is reset to false before onTimeout runs, so a
                // repeat call does nothing until something sets it true again.
                if ((Boolean) done.getValue()) {
                    done.setValue(Boolean.FALSE);
                    onTimeout.invoke();
                }
                return Unit.INSTANCE;
            case 24:
                Function0 action = (Function0) this.second;
                View view = (View) this.first;
                action.invoke();
                // After the action runs, a DeferredTask is posted on the view to run about 300 ms
                // later.
                view.postDelayed(new DeferredTask(1), 300L);
                return Unit.INSTANCE;
            default:
                KeyNavigationController controller = (KeyNavigationController) this.second;
                CoroutineScope scope = (CoroutineScope) this.first;
                // Default kind: marks the controller ready, dispatches the "activate" work on the
                // given scope, and returns TRUE rather than Unit.
                MutableState ready = controller.ready;
                Boolean result = Boolean.TRUE;
                ready.setValue(result);
                TaskDispatcher dispatcher = TaskDispatchers.shared;
                ScopeHelpers.dispatch(scope, "activate", null);
                return result;
        }
    }

    /**
     * Constructor with swapped argument order: obj becomes second, obj2 becomes first, and i is
     * the kind.
     */
    public ActionLambda(Object obj, int i, Object obj2) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
        this.third = null;
        this.fourth = null;
        this.flag = false;
    }
}
