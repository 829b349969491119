/*
 * Gathers static helpers for video playback and a movie list: okhttp protocol names, Opus packet
 * timing and header data, subtitle cue text sizes, a least-squares curve fit,
 * kotlinx.serialization lookups, index and argument checks, decoder capability probing, and
 * several Jetpack Compose screens. The composable methods share one pattern: each opens a restart
 * group, folds its parameters into a dirty bit set, skips its body when nothing changed, reads and
 * writes the composer's remembered slots in a fixed order, and registers a lambda that re-runs it
 * with the same arguments. videoPlayer remembers an ExoPlayer and shows it through playerView or a
 * fullscreen dialog, while movieListScreen obtains a Hilt view model, turns its flows into state
 * and feeds movieListContent. fitPolynomial relies on dot, writeModeFor on carrierDescriptor, and
 * the check methods on badPositionIndex. Several methods rethrow checked exceptions undeclared
 * through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaCodecInfo;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.relocation.ScrollIntoView;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.text.Cue;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.BackStackEntryIdViewModel;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import com.frostwire.jlibtorrent.FileStorage;
import com.frostwire.jlibtorrent.TorrentInfo;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.SettableFuture;
import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.KeyTemplates;
import com.jalbemex.R;
import com.jalbemex.core.data.dto.MovieListItem;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.JsonExceptionsKt;
import kotlinx.serialization.json.internal.WriteMode;
import kotlinx.serialization.modules.SerializersModule;
import okhttp3.Protocol;

public abstract class CommonUtils {
    public static final int VALUE_A = 0;
    public static final int VALUE_B = 0;
    public static final int VALUE_C = 0;

    /**
     * Maps an exact, case-sensitive protocol name to okhttp's Protocol constant; for example "h2"
     * gives HTTP_2 and "h2_prior_knowledge" gives H2_PRIOR_KNOWLEDGE, while a name in other case
     * such as "HTTP/1.1" matches nothing.
     */
    public static Protocol parseProtocol(String protocol) {
        if (protocol.equals("http/1.0")) {
            return Protocol.HTTP_1_0;
        }
        if (protocol.equals("http/1.1")) {
            return Protocol.HTTP_1_1;
        }
        if (protocol.equals("h2_prior_knowledge")) {
            return Protocol.H2_PRIOR_KNOWLEDGE;
        }
        if (protocol.equals("h2")) {
            return Protocol.HTTP_2;
        }
        if (protocol.equals("spdy/3.1")) {
            return Protocol.SPDY_3;
        }
        if (protocol.equals("quic")) {
            return Protocol.QUIC;
        }
        // Any other name ends in an IOException thrown through sneakyThrow, so callers get it
        // although no checked exception is declared; a null argument fails earlier with a
        // NullPointerException at the first equals call.
        throw sneakyThrow(new IOException("Unexpected protocol: ".concat(protocol)));
    }

    // Frame count from the TOC byte's low bits times the frame duration selected by the config bits.
    public static long parseOpusPacketDuration(byte toc, byte frameCountByte) {
        // Masking with 0xff turns the signed byte into 0 to 255, so the shift below yields a
        // config number from 0 to 31 rather than a negative one.
        int tocValue = toc & 0xff;
        // The two low bits pick the frame count: 0 means one frame, 1 and 2 mean two frames, and 3
        // means the count is read from the low six bits of the second byte, so up to 63 frames.
        int frameCountCode = toc & 3;
        int frameCount;
        if (frameCountCode != 0) {
            frameCount = 2;
            if (frameCountCode != 1 && frameCountCode != 2) {
                frameCount = frameCountByte & 0x3f;
            }
        } else {
            frameCount = 1;
        }
        // The top five bits form the config. Configs 16 and up give 2500 shifted by the low two
        // bits (2500 to 20000), 12 to 15 give 10000 or 20000 by the lowest bit, and below 12 give
        // 10000, 20000, 40000 or 60000 by the low two bits; the 2500 step makes these
        // microseconds.
        int config = tocValue >> 3;
        int configLow = config & 3;
        // Example: a toc of 0x03 with a second byte of 0x05 has code 3, so five frames, and config
        // 0, so 10000 each, giving 50000. A toc of 0x7A has code 2, so two frames, and config 15,
        // so 10000 << 1, giving 40000.
        return (long) frameCount * (config >= 16 ? 2500 << configLow : config >= 12 ? 10000 << (config & 1) : configLow == 3 ? 60000 : 10000 << configLow);
    }

    /**
     * Calls the target's method named serializer whose parameters are one KSerializer per
     * argument, passing the given serializers, and returns the result when it is a KSerializer;
     * for example two arguments look up serializer(KSerializer, KSerializer). A missing method or
     * a result of another type gives null.
     */
    public static final KSerializer invokeSerializerMethod(Object target, KSerializer... serializers) {
        try {
            try {
                int length = serializers.length;
                int i = 0;
                Class[] paramTypes;
                // With no serializers the lookup is for a parameterless serializer().
                if (length == 0) {
                    paramTypes = new Class[0];
                } else {
                    int typeCount = serializers.length;
                    paramTypes = new Class[typeCount];
                    for (; i < typeCount; i++) {
                        paramTypes[i] = KSerializer.class;
                    }
                }
                // getDeclaredMethod sees only methods declared by the target's runtime class, not
                // inherited ones, so a serializer defined only on a superclass counts as missing
                // and yields null.
                Object result = target.getClass().getDeclaredMethod("serializer", Arrays.copyOf(paramTypes, paramTypes.length))
                        .invoke(target, Arrays.copyOf(serializers, serializers.length));
                if (result instanceof KSerializer) {
                    return (KSerializer) result;
                }
            } catch (NoSuchMethodException e) {} catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    String message;
                    throw new InvocationTargetException(cause,
                            (message = cause.getMessage()) == null ? e.getMessage() : message);
                }
                throw e;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True when index lies between the first and the last visible item's index, both inclusive;
     * for example with items 3 to 7 visible, 5 is visible and 8 is not.
     */
    public static final boolean isIndexVisible(LazyListState holder, int index) {
        int firstVisible = holder.getFirstVisibleItemIndex();
        // With no visible items the last index falls back to 0, so only index 0, with a first
        // visible index of 0, can count as visible.
        LazyListItemInfo lastItem = (LazyListItemInfo) CollectionsKt.lastOrNull(holder.getLayoutInfo().getVisibleItemsInfo());
        return index <= (lastItem != null ? lastItem.getIndex() : 0) && firstVisible <= index;
    }

    /**
     * Decodes raw torrent metadata and lists the files that pass MediaFileUtils.isMediaFileName,
     * each as a FileEntry holding the file's index in the torrent, its name, its path and its
     * size.
     */
    public static List listTorrentFiles(byte[] torrentData) {
        TorrentInfo info = TorrentInfo.bdecode(torrentData);
        FileStorage storage = info.files();
        ArrayList list = new ArrayList<>();
        int numFiles = info.numFiles();
        for (int i = 0; i < numFiles; i++) {
            String rawPath = storage.filePath(i);
            // Backslashes become slashes before the media check and the name split, so a stored
            // path Show\ep1.mkv gives the path "Show/ep1.mkv" and the name "ep1.mkv".
            String path = rawPath.replace('\\', '/');
            if (MediaFileUtils.isMediaFileName(path)) {
                // The index passed is the position within the whole torrent, not within this
                // filtered list, so entries keep the numbering used by storage.filePath and
                // storage.fileSize; a path without any slash serves as its own name.
                list.add(new FileEntry(i, StringsKt.substringAfterLast(path, '/', path), path, storage.fileSize(i), null, false));
            }
        }
        // In path order, ignoring case.
        return CollectionsKt.sortedWith(list, Comparator.comparing((FileEntry entry) -> entry.path, String.CASE_INSENSITIVE_ORDER));
    }

    // Least-squares polynomial fit (degree up to 2) solved through a Gram-Schmidt QR decomposition.
    public static final void fitPolynomial(float[] x, float[] y, int sampleCount, float[] coefficients) {
        // No samples throws at once; one sample gives a degree 0 fit, two give degree 1, and three
        // or more give degree 2.
        if (sampleCount == 0) {
            throw new IllegalArgumentException("At least one point must be provided");
        }
        int degree = 2;
        if (2 >= sampleCount) {
            degree = sampleCount - 1;
        }
        // powers holds one row per term and one column per sample, row k being each x raised to
        // the power k; x must hold at least sampleCount values.
        int termCount = degree + 1;
        float[][] powers = new float[termCount][];
        for (int row = 0; row < termCount; row++) {
            powers[row] = new float[sampleCount];
        }
        for (int col = 0; col < sampleCount; col++) {
            powers[0][col] = 1.0F;
            for (int row = 1; row < termCount; row++) {
                float value = powers[row - 1][col] * x[col];
                powers[row][col] = value;
            }
        }
        float[][] q = new float[termCount][];
        for (int row = 0; row < termCount; row++) {
            q[row] = new float[sampleCount];
        }
        float[][] r = new float[termCount][];
        for (int row = 0; row < termCount; row++) {
            r[row] = new float[termCount];
        }
        // Each pass copies power row j into q[j] and removes its projection on every earlier,
        // already normalized q row, each projection taken from the partly reduced row (the
        // modified Gram-Schmidt order).
        for (int j = 0; j < termCount; j++) {
            float[] qRow = q[j];
            float[] powerRow = powers[j];
            System.arraycopy(powerRow, 0, qRow, 0, sampleCount);
            for (int k = 0; k < j; k++) {
                float[] previous = q[k];
                float projection = dot(qRow, previous);
                for (int m = 0; m < sampleCount; m++) {
                    qRow[m] -= previous[m] * projection;
                }
            }
            float norm = (float) Math.sqrt(dot(qRow, qRow));
            // The norm is floored at 1e-6 so that a row with no independent part, as when every x
            // value is equal and the degree is above 0, is scaled by a large finite factor instead
            // of dividing by zero.
            if (norm < 1e-06F) {
                norm = 1e-06F;
            }
            float inverseNorm = 1.0F / norm;
            for (int k = 0; k < sampleCount; k++) {
                qRow[k] *= inverseNorm;
            }
            float[] rRow = r[j];
            for (int k = 0; k < termCount; k++) {
                // r is upper triangular: entry k of row j is q[j] dotted with power row k for k at
                // or above j, and zero below, so each power row is rebuilt from the q rows with
                // r's entries as weights.
                rRow[k] = k < j ? 0.0F : dot(qRow, powers[k]);
            }
        }
        // Back substitution solves r times the coefficients equals the q rows dotted with y, from
        // the highest term down, subtracting terms already solved; only entries 0 to degree of
        // coefficients are written, so it needs at least degree plus one slots.
        for (int j = degree; -1 < j; j--) {
            float sum = dot(q[j], y);
            float[] rRow = r[j];
            int next = j + 1;
            if (next <= degree) {
                int k = degree;
                while (true) {
                    sum -= rRow[k] * coefficients[k];
                    if (k == next) {
                        break;
                    }
                    k--;
                }
            }
            coefficients[j] = sum / rRow[j];
        }
    }

    /**
     * Strips all size information from a subtitle cue: its own size and size type are reset to
     * media3's unset values (Cue.DIMEN_UNSET and Cue.TYPE_UNSET), and absolute and relative size
     * spans are removed from its text.
     */
    public static void clearTextSize(Cue.Builder builder) {
        // resolveTextSize hands this unset size back unchanged when it meets it.
        builder.setTextSize(-3.4028235E38F, Integer.MIN_VALUE);
        CharSequence text = builder.getText();
        if (text instanceof Spanned) {
            // Spanned text that cannot be changed is copied into a SpannableString first so spans
            // can be removed; plain text without spans is left as it is.
            if (!(text instanceof Spannable)) {
                builder.setText(SpannableString.valueOf(text));
            }
            // getText is read again because setText may have replaced the text; the cast holds
            // since the text is now either the original Spannable or the new copy.
            CharSequence updatedText = builder.getText();
            Spannable spannable = (Spannable) updatedText;
            int length = spannable.length();
            // Spans of any other kind, such as colour or style spans, stay in place.
            for (Object span : spannable.getSpans(0, length, Object.class)) {
                if (span instanceof AbsoluteSizeSpan || span instanceof RelativeSizeSpan) {
                    spannable.removeSpan(span);
                }
            }
        }
    }

    /**
     * Turns a cue's text size into pixels by its size type: type 0 multiplies by the fourth
     * argument, type 1 by the third, type 2 returns the size unchanged, and any other type gives
     * the unset value. Example: type 0, size 0.05 and a fourth argument of 1000 give 50.
     */
    public static float resolveTextSize(int textSizeType, float textSize, int paddedHeight, int rawHeight) {
        if (textSize == -3.4028235E38F) {
            return -3.4028235E38F;
        }
        float scale;
        if (textSizeType != 0) {
            if (textSizeType != 1) {
                if (textSizeType != 2) {
                    return -3.4028235E38F;
                }
                return textSize;
            }
            scale = paddedHeight;
        } else {
            scale = rawHeight;
        }
        return textSize * scale;
    }

    public static final Object bringIntoView(DelegatableNode node, Rect bounds, Continuation continuation) {
        // The library's scrollIntoView: a detached node does nothing; otherwise the nearest
        // bring-into-view parent (or the default one of the view) scrolls bounds of the node into
        // view, and a suspension is passed up to the caller.
        return ScrollIntoView.scrollIntoView(node, bounds, continuation);
    }

    /**
     * Chooses the WriteMode kotlinx.serialization's JSON encoding uses for this descriptor:
     * polymorphic kinds give POLY_OBJ, lists LIST, maps depend on their key kind, and every other
     * kind gives OBJ.
     */
    public static final WriteMode writeModeFor(Json json, SerialDescriptor descriptor) {
        SerialKind kind = descriptor.getKind();
        if (kind instanceof PolymorphicKind) {
            return WriteMode.POLY_OBJ;
        }
        if (Intrinsics.areEqual(kind, StructureKind.LIST.INSTANCE)) {
            return WriteMode.LIST;
        }
        if (Intrinsics.areEqual(kind, StructureKind.MAP.INSTANCE)) {
            // Map keys are checked after unwrapping to the carrier. Primitive or enum keys give a
            // map, other keys give a list when structured map keys are allowed, and otherwise throw.
            SerialDescriptor keyDescriptor = carrierDescriptor(descriptor.getElementDescriptor(0), json.getSerializersModule());
            // Because the key is unwrapped first, an inline class over a string, or a contextual
            // key that resolves to one, still counts as a primitive key and keeps the map as MAP.
            SerialKind keyKind = keyDescriptor.getKind();
            if (!(keyKind instanceof PrimitiveKind) && !Intrinsics.areEqual(keyKind, SerialKind.ENUM.INSTANCE)) {
                if (json.getConfiguration().getAllowStructuredMapKeys()) {
                    return WriteMode.LIST;
                }
                throw JsonExceptionsKt.InvalidKeyKindException(keyDescriptor);
            }
            return WriteMode.MAP;
        }
        return WriteMode.OBJ;
    }

    /**
     * Counterpart of createFailure: a value built there makes this method throw its stored
     * exception.
     */
    public static final void throwOnFailure(Object result) {
        try {
            if (result instanceof Result.Failure) {
                // Only a Result.Failure throws, and the stored exception is rethrown unchecked. Any
                // other value returns normally.
                throw ((Result.Failure) result).exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static List transformList(List list, com.google.common.base.Function mapper) {
        // Guava's Lists.transform: a view that maps each element on access (random access when
        // the list is).
        return Lists.transform(list, mapper);
    }

    /**
     * A lazy list (the library's LazyList under LazyColumn and LazyRow): vertical or horizontal,
     * with its state, content padding, fling behaviour, whether the user may scroll, and the
     * alignment and arrangement of its direction.
     */
    public static final void lazyList(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean isVertical,
            FlingBehavior flingBehavior, boolean userScrollEnabled, Alignment.Horizontal horizontalAlignment,
            Arrangement.Vertical verticalArrangement, Alignment.Vertical verticalAlignment,
            Arrangement.Horizontal horizontalArrangement, Function1 content, Composer composer, int changed, int changed1,
            int defaults) {
        // Only the arrangement and alignment of the chosen direction are used, and a null one
        // falls back to top and start for a column or start and top for a row; reverseLayout is
        // always false, and changed, changed1 and defaults are not forwarded, since both calls
        // pass 0 for their flags.
        if (isVertical) {
            LazyDslKt.LazyColumn(modifier, state, contentPadding, false, verticalArrangement != null ? verticalArrangement : Arrangement.INSTANCE.getTop(),
                    horizontalAlignment != null ? horizontalAlignment : Alignment.Companion.getStart(), flingBehavior, userScrollEnabled, content, composer, 0, 0);
        } else {
            LazyDslKt.LazyRow(modifier, state, contentPadding, false, horizontalArrangement != null ? horizontalArrangement : Arrangement.INSTANCE.getStart(),
                    verticalAlignment != null ? verticalAlignment : Alignment.Companion.getTop(), flingBehavior, userScrollEnabled, content, composer, 0, 0);
        }
    }

    /**
     * Hands on changed masked with 0x3fe, which keeps bits 1 to 9 and clears bit 0 and every bit
     * above 9.
     */
    public static final void provideEntryLocals(NavBackStackEntry entry, SaveableStateHolder stateHolder, Function2 content, Composer composer, int changed) {
        // navigation-compose's LocalOwnersProvider: the entry as view-model store, saved-state and
        // lifecycle owner, its saveable state kept by stateHolder.
        NavBackStackEntryProviderKt.LocalOwnersProvider(entry, stateHolder, content, composer, changed & 0x3fe);
    }

    /**
     * Plays url in an ExoPlayer that sends the given user agent and referer, shown inline by
     * playerView or, while the remembered fullscreen flag is set, inside a dialog. The player is
     * rebuilt only when url, userAgent or referer changes.
     */
    public static final void videoPlayer(String url, String userAgent, String referer, Modifier modifier, Composer composer, int changed) {
        String userAgentValue = userAgent;
        String refererValue = referer;
        composer.startRestartGroup(-1644192131);
        // Each parameter takes a three-bit slot from bit 1 up, set to 4 when composer.changed
        // reports a new value and to 2 otherwise, and the fifth slot is fixed to 0x6000. Unlike
        // playerView, the incoming changed bits never stand in for asking the composer.
        int dirty = changed | (composer.changed(url) ? 4 : 2) | (composer.changed(userAgent) ? 32 : 16) | (composer.changed(referer) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024)
                | 0x6000;
        // 0x2493 picks bit 0 and the lower bit of every slot; matching 0x2492 means no slot
        // reported a change and bit 0 of changed is clear, and only then, if the composer allows
        // it, is the body skipped.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Remembered values are read back by position in the order they were written, so the
            // sequence of rememberedValue and updateRememberedValue calls below must stay the same
            // from one composition to the next.
            Object[] inputs = new Object[0];
            Object rememberedInit = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedInit == empty) {
                rememberedInit = PlayerViewParts.fullscreenOff();
                composer.updateRememberedValue(rememberedInit);
            }
            // The fullscreen flag comes from RuntimeShims.rememberSaveableOf with an empty input
            // array and an initializer from PlayerViewParts.fullscreenOff that is itself
            // remembered, so the initializer object is made only once.
            MutableState fullscreenState = (MutableState) RuntimeShims.rememberSaveableOf(inputs, (Function0) rememberedInit, composer, 0);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Set when the url, user agent or referer slot holds 4, that is when one of them
            // changed in this composition.
            int keysChanged = ((dirty & 0x380) == 256 ? 1 : 0) | (((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0));
            Object rememberedPlayer = composer.rememberedValue();
            if (keysChanged != 0 || rememberedPlayer == empty) {
                HashMap headers = new HashMap(8);
                String agent = null;
                // A blank referer counts as absent, so only a non-blank one is sent as the Referer
                // header; likewise only a non-blank user agent replaces the data source's default.
                if (referer != null) {
                    if (StringsKt.isBlank(referer)) {
                        refererValue = null;
                    }
                    if (refererValue != null) {
                        headers.put("Referer", refererValue);
                    }
                }
                Map requestHeaders = new HashMap(headers);
                DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
                if (userAgent != null) {
                    if (!StringsKt.isBlank(userAgent)) {
                        agent = userAgentValue;
                    }
                    if (agent != null) {
                        httpFactory.setUserAgent(agent);
                    }
                }
                // Request properties are set only when a header exists, so with no referer the
                // factory keeps its defaults.
                if (!requestHeaders.isEmpty()) {
                    httpFactory.setDefaultRequestProperties(requestHeaders);
                }
                DefaultMediaSourceFactory sourceFactory = new DefaultMediaSourceFactory(context);
                sourceFactory.setDataSourceFactory(httpFactory);
                ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
                // A builder may build only once; the media source factory is attached before.
                builder.setMediaSourceFactory(sourceFactory);
                ExoPlayer createdPlayer = builder.build();
                rememberedPlayer = createdPlayer;
                // The new player gets the item, is prepared and is told to start once ready before
                // it is stored, so a new url plays without any further call.
                createdPlayer.setMediaItem(MediaItem.fromUri(url));
                createdPlayer.prepare();
                createdPlayer.setPlayWhenReady(true);
                composer.updateRememberedValue(rememberedPlayer);
            }
            ExoPlayer player = (ExoPlayer) rememberedPlayer;
            boolean playerChanged = composer.changedInstance(player);
            Object rememberedDisposer = composer.rememberedValue();
            // The disposer from PlayerViewParts.release is rebuilt whenever the remembered player
            // instance changes; DisposableEffect runs it on entering, and its dispose part when
            // url, userAgent or referer changes or when this call leaves the composition.
            if (playerChanged || rememberedDisposer == empty) {
                rememberedDisposer = PlayerViewParts.release(player);
                composer.updateRememberedValue(rememberedDisposer);
            }
            EffectsKt.DisposableEffect(url, userAgent, referer, (Function1) rememberedDisposer, composer, 0);
            boolean fullscreenChanged = composer.changed(fullscreenState);
            Object rememberedToggle = composer.rememberedValue();
            // The toggle lambda depends only on the fullscreen state object, so it is rebuilt only
            // when that state object itself is replaced.
            if (fullscreenChanged || rememberedToggle == empty) {
                rememberedToggle = PlayerViewParts.toggle(fullscreenState);
                composer.updateRememberedValue(rememberedToggle);
            }
            Function0 toggleFullscreen = (Function0) rememberedToggle;
            // The back handler and the dialog's dismiss request each get a lambda from
            // PlayerViewParts.leave on the same state, cached in separate slots; the two replace
            // groups keep each branch's slots apart when the flag flips.
            if ((Boolean) fullscreenState.getValue()) {
                composer.startReplaceGroup(1974894918);
                boolean backChanged = composer.changed(fullscreenState);
                Object rememberedBack = composer.rememberedValue();
                if (backChanged || rememberedBack == empty) {
                    rememberedBack = PlayerViewParts.leave(fullscreenState);
                    composer.updateRememberedValue(rememberedBack);
                }
                BackHandlerKt.BackHandler(false, (Function0) rememberedBack, composer, 0, 1);
                boolean dismissChanged = composer.changed(fullscreenState);
                Object rememberedDismiss = composer.rememberedValue();
                if (dismissChanged || rememberedDismiss == empty) {
                    rememberedDismiss = PlayerViewParts.leave(fullscreenState);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                // The dialog's content is a remembered composable lambda from
                // PlayerViewParts.fullscreenContent with the same player and toggle, so entering
                // fullscreen reuses the existing player instead of building one.
                AndroidDialog_androidKt.Dialog((Function0) rememberedDismiss, PlayerViewParts.fullscreenDialog(), (Function2) ComposableLambdaKt.rememberComposableLambda(946250415, true, PlayerViewParts.fullscreenContent(player, toggleFullscreen), composer, 54), composer, 432, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1975523164);
                // Inline, playerView receives fullscreen false and the caller's modifier with a
                // background from 0xFF000000 in a rectangle shape.
                playerView(player, false, toggleFullscreen, FoundationShims.background(modifier, GraphicsShims.argb(0xFF000000L), RectangleShapeKt.getRectangleShape()), composer, 3120);
                composer.endReplaceGroup();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The restart lambda re-enters with the same arguments and with changed after setting bit
        // 0, the bit the skip test requires to be clear.
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                videoPlayer(url, userAgent, referer, modifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Hosts the player's view through AndroidView inside a layout node using the Box measure
     * policy, and ties system bars, screen orientation and a fullscreen button to the fullscreen
     * flag through effects; onToggleFullscreen goes to the view factory.
     */
    public static final void playerView(ExoPlayer player, boolean fullscreen, Function0 onToggleFullscreen, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1531282629);
        int dirty;
        // A slot of changed that is already non-zero is taken as the caller's verdict; only empty
        // slots are filled by asking the composer, 4 for changed and 2 for unchanged, in three-bit
        // slots from bit 1 up.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(player) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(fullscreen) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onToggleFullscreen) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // The fourth slot compares a constant null, so it reports a change only while the node
            // is first being inserted.
            dirty |= composer.changed(null) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // The activity comes from unwrapping the local context and is remembered per context
            // object; it is null when no Activity is in the wrapper chain.
            boolean contextChanged = composer.changed(context);
            Object rememberedActivity = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (contextChanged || rememberedActivity == empty) {
                rememberedActivity = findActivity(context);
                composer.updateRememberedValue(rememberedActivity);
            }
            Activity activity = (Activity) rememberedActivity;
            Object rememberedView = composer.rememberedValue();
            // viewState starts at null and is remembered once for this call's lifetime; the
            // factory, update and release lambdas and the fullscreen button effect all share it.
            if (rememberedView == empty) {
                rememberedView = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedView);
            }
            MutableState viewState = (MutableState) rememberedView;
            Boolean fullscreenKey = fullscreen;
            // The system bars effect is rebuilt and re-keyed when the activity, the host view or
            // the fullscreen flag changes; fullscreenFlags equal to 32 means the fullscreen slot
            // holds 4.
            boolean hostChanged = composer.changedInstance(activity) | composer.changedInstance(view);
            int fullscreenFlags = dirty & 0x70;
            boolean barsChanged = hostChanged | fullscreenFlags == 32;
            Object rememberedBars = composer.rememberedValue();
            if (barsChanged || rememberedBars == empty) {
                rememberedBars = PlayerViewParts.systemBars(activity, view, fullscreen);
                composer.updateRememberedValue(rememberedBars);
            }
            EffectsKt.DisposableEffect(fullscreenKey, activity, (Function1) rememberedBars, composer, 0);
            // The orientation lambda is rebuilt when the activity or the fullscreen flag changes,
            // while its DisposableEffect is keyed on the activity alone.
            boolean orientationChanged = composer.changedInstance(activity) | fullscreenFlags == 32;
            Object rememberedOrientation = composer.rememberedValue();
            if (orientationChanged || rememberedOrientation == empty) {
                rememberedOrientation = PlayerViewParts.orientation(activity, fullscreen);
                composer.updateRememberedValue(rememberedOrientation);
            }
            EffectsKt.DisposableEffect(activity, (Function1) rememberedOrientation, composer, 0);
            // The LaunchedEffect cancels its previous coroutine and starts the new one whenever
            // the fullscreen flag changes.
            Boolean launchKey = fullscreen;
            int launchChanged = fullscreenFlags == 32 ? 1 : 0;
            Object rememberedLaunch = composer.rememberedValue();
            if (launchChanged != 0 || rememberedLaunch == empty) {
                rememberedLaunch = PlayerViewParts.fullscreenButton(fullscreen, viewState);
                composer.updateRememberedValue(rememberedLaunch);
            }
            EffectsKt.LaunchedEffect(launchKey, (Function2) rememberedLaunch, composer, 0);
            // The node is created on first insertion or reused afterwards, then gets its measure
            // policy, composition locals, key hash and modifier in that order, with top-start
            // alignment for its child.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when the value remembered for it
            // differs, so an unchanged hash is not set again on each pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UiHelpers.setCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // The view factory is rebuilt when the player instance, the fullscreen flag, the
            // toggle callback or the null slot changes; (dirty & 0x380) == 256 means the toggle
            // slot holds 4.
            boolean factoryInputs = composer.changedInstance(player) | fullscreenFlags == 32 | (dirty & 0x380) == 256;
            int nullFlags = dirty & 0x1c00;
            boolean factoryChanged = nullFlags == 2048 | factoryInputs;
            Object rememberedFactory = composer.rememberedValue();
            Object factoryValue;
            MutableState viewStateRef;
            boolean fallback;
            if (!factoryChanged && rememberedFactory != empty) {
                factoryValue = rememberedFactory;
                viewStateRef = viewState;
                fallback = false;
            } else {
                fallback = false;
                factoryValue = PlayerViewParts.factory(player, fullscreen, onToggleFullscreen, viewStateRef = viewState);
                composer.updateRememberedValue(factoryValue);
            }
            Function1 viewFactory = (Function1) factoryValue;
            int releaseChanged = nullFlags == 2048 ? 1 : 0;
            Object rememberedRelease = composer.rememberedValue();
            // The release lambda is rebuilt only on a change in the null slot, so it captures
            // viewState once.
            if (releaseChanged != 0 || rememberedRelease == empty) {
                rememberedRelease = PlayerViewParts.onRelease(viewStateRef);
                composer.updateRememberedValue(rememberedRelease);
            }
            Function1 onRelease = (Function1) rememberedRelease;
            // The update lambda is rebuilt when the player instance or the fullscreen flag
            // changes, and receives the same viewState.
            boolean updateChanged = composer.changedInstance(player) | (fullscreenFlags == 32 ? true : fallback);
            Object rememberedUpdate = composer.rememberedValue();
            if (updateChanged || rememberedUpdate == empty) {
                rememberedUpdate = PlayerViewParts.update(player, fullscreen, viewStateRef);
                composer.updateRememberedValue(rememberedUpdate);
            }
            // The view fills the node; the flag pattern is 48 and the defaults mask 4 leaves
            // onReset, the third parameter, at its default.
            AndroidView_androidKt.AndroidView(viewFactory, fillModifier, null, onRelease, (Function1) rememberedUpdate, composer, 48, 4);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                playerView(player, fullscreen, onToggleFullscreen, modifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Screen for the movie list: obtains ListViewModel, collects its list state and isLoggedIn
     * flow, shows messages in a snackbar, refreshes on resume, and passes the model's load,
     * removeMovie, clearAll and loadMore as callbacks to movieListContent.
     */
    public static final void movieListScreen(Function0 onBack, Function1 onMovieClick, Function0 onEmptyAction, ListViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-931313894);
        // Slot four, the view model, is fixed at 0x400 so it never blocks skipping; the three
        // callbacks compare by instance.
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(onMovieClick) ? 32 : 16) | (composer.changedInstance(onEmptyAction) ? 256 : 128) | 0x400;
        ListViewModel model;
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            model = viewModel;
        } else {
            composer.startDefaults();
            int dirtyResolved;
            // The passed view model is kept only when bit 0 of changed is set and the defaults are
            // valid; otherwise the model is created from the current ViewModelStoreOwner with a
            // Hilt factory, and the viewModel argument goes unused.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Both branches clear the view model's slot, 0x1c00, before the flags are passed
                // on.
                dirtyResolved = dirty & ~0x1c00;
                model = viewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                // Without an owner in LocalViewModelStoreOwner the screen throws
                // IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                // Creation extras come from the owner's default factory when it offers one,
                // otherwise they are empty.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel created = ViewModelKt.viewModel(ListViewModel.class, owner, null, factory, extras, composer, 0, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                model = (ListViewModel) created;
                dirtyResolved = dirty & ~0x1c00;
            }
            composer.endDefaults();
            // Each value either flow emits recomposes this screen, since both State objects are
            // read below.
            State uiState = SnapshotStateKt.collectAsState(model.stateHolder, null, composer, 0, 1);
            State activeState = SnapshotStateKt.collectAsState(model.isLoggedIn, null, composer, 0, 1);
            Object rememberedSnackbar = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The snackbar host state is created once and lives as long as this call stays in the
            // composition.
            if (rememberedSnackbar == empty) {
                rememberedSnackbar = new SnackbarHostState();
                composer.updateRememberedValue(rememberedSnackbar);
            }
            SnackbarHostState snackbarState = (SnackbarHostState) rememberedSnackbar;
            String clearedMessage = StringResources_androidKt.stringResource(R.string.list_cleared, composer, 0);
            Boolean active = (Boolean) activeState.getValue();
            // The resume handler is rebuilt when the active state object or the model changes, and
            // wraps a reference to the model's refresh.
            boolean activeChanged = composer.changed(activeState) | composer.changedInstance(model);
            Object rememberedActiveHandler = composer.rememberedValue();
            if (activeChanged || rememberedActiveHandler == empty) {
                rememberedActiveHandler = ListsUi.onResume(activeState, new ListActionRef(0, model, ListViewModel.class, "refresh", "refresh()V", 0));
                composer.updateRememberedValue(rememberedActiveHandler);
            }
            // Each resume while signed in loads the list again.
            LifecycleEffectKt.LifecycleResumeEffect(active, null, (Function1) rememberedActiveHandler, composer, 0, 2);
            String message = ((ListScreenState) uiState.getValue()).message;
            boolean messageChanged = composer.changed(uiState) | composer.changed(clearedMessage) | composer.changedInstance(model);
            Object rememberedMessageEffect = composer.rememberedValue();
            if (messageChanged || rememberedMessageEffect == empty) {
                ListViewModel captured;
                Function2 launch = ListsUi.listMessageEffect(clearedMessage, snackbarState, captured = model, uiState);
                model = captured;
                composer.updateRememberedValue(launch);
                rememberedMessageEffect = launch;
            }
            // The message effect is keyed on the current message text and the localized cleared
            // text, so the same message arriving twice in a row does not launch it again.
            EffectsKt.LaunchedEffect(message, clearedMessage, (Function2) rememberedMessageEffect, composer, 0);
            ListScreenState listState = (ListScreenState) uiState.getValue();
            boolean isActive = (Boolean) activeState.getValue();
            // Each ListActionRef is a reference to one model method with the arity as its first
            // argument, 0 or 1; each is cached in its own slot and rebuilt only when the model
            // instance changes, so movieListContent sees stable callbacks.
            boolean loadChanged = composer.changedInstance(model);
            Object rememberedLoad = composer.rememberedValue();
            if (loadChanged || rememberedLoad == empty) {
                ListActionRef ref = new ListActionRef(0, model, ListViewModel.class, "load", "load()V", 0);
                composer.updateRememberedValue(ref);
                rememberedLoad = ref;
            }
            Function0 onLoad = (Function0) rememberedLoad;
            boolean removeChanged = composer.changedInstance(model);
            Object rememberedRemove = composer.rememberedValue();
            if (removeChanged || rememberedRemove == empty) {
                rememberedRemove = new ListActionRef(1, model, ListViewModel.class, "removeMovie", "removeMovie(I)V", 0);
                composer.updateRememberedValue(rememberedRemove);
            }
            Function1 onRemove = (Function1) rememberedRemove;
            boolean clearChanged = composer.changedInstance(model);
            Object rememberedClear = composer.rememberedValue();
            if (clearChanged || rememberedClear == empty) {
                ListActionRef ref = new ListActionRef(0, model, ListViewModel.class, "clearAll", "clearAll()V", 0);
                composer.updateRememberedValue(ref);
                rememberedClear = ref;
            }
            Function0 onClearAll = (Function0) rememberedClear;
            boolean loadMoreChanged = composer.changedInstance(model);
            Object rememberedLoadMore = composer.rememberedValue();
            if (loadMoreChanged || rememberedLoadMore == empty) {
                ListActionRef ref = new ListActionRef(0, model, ListViewModel.class, "loadMore", "loadMore()V", 0);
                composer.updateRememberedValue(ref);
                rememberedLoadMore = ref;
            }
            Function0 onLoadMore = (Function0) rememberedLoadMore;
            // Shifting left by 9 moves the first three slots, onBack, onMovieClick and
            // onEmptyAction, to slots four to six, their places in movieListContent; slot three,
            // the snackbar state, is passed as 0x180, and slots one and two are left empty.
            int shifted = dirtyResolved << 9;
            movieListContent(listState, isActive, snackbarState, onBack, onMovieClick, onEmptyAction, onLoad, onRemove, onClearAll, onLoadMore, composer, shifted & 0x1c00 | 0x180 | 0xe000 & shifted | shifted & 0x70000);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the model actually used, so a re-run reuses it instead
            // of the original argument.
            ListViewModel restartModel = model;
            scope.updateScope((c, ignored) -> {
                movieListScreen(onBack, onMovieClick, onEmptyAction, restartModel, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws the list screen from state: keeps the selection in step with the item ids, requests
     * focus when AppUtilsKt.isTvLayout holds, asks for more items as the list scrolls, and lays
     * out a scaffold with the snackbar host and the list content.
     */
    public static final void movieListContent(ListScreenState state, boolean active, SnackbarHostState snackbarState, Function0 onBack, Function1 onMovieClick, Function0 onEmptyAction, Function0 onLoad, Function1 onRemove, Function0 onClearAll, Function0 onLoadMore, Composer composer,
            int changed) {
        // refreshing is read before the restart group opens, from the state as passed in.
        boolean refreshing = state.refreshing;
        composer.startRestartGroup(1353128363);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(active) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(snackbarState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onBack) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onMovieClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onEmptyAction) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onLoad) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onRemove) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onClearAll) ? 67108864 : 33554432;
        }
        // The tenth slot, onLoadMore, starts at bit 28; after it every slot of all ten parameters
        // is filled.
        int dirtyAll = (0x30000000 & changed) == 0 ? dirty | (composer.changedInstance(onLoadMore) ? 536870912 : 268435456) : dirty;
        // Skipping needs bit 0 clear and the low bit of each of the ten slots set, that is no
        // parameter reported a change.
        if ((dirtyAll & 0x12492493) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SelectionState focusState = AppUtilsKt.rememberSelectionState(composer);
            Object rememberedRequester = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            FocusRequester requester = (FocusRequester) (rememberedRequester == empty ? UiHelpers.rememberFocusRequester(composer) : rememberedRequester);
            boolean loadingOrInactive;
            // loadingOrInactive is true while the state is loading or when active is false, and it
            // selects which of the two focus requests below applies.
            if (!state.isLoading && active) {
                loadingOrInactive = false;
            } else {
                loadingOrInactive = true;
            }
            boolean keyNavigation = AppUtilsKt.isTvLayout(composer);
            Iterable items = state.items;
            // The ids are rebuilt as a fresh list on every pass, so changedInstance(ids) is true
            // each time and the selection sync is rebuilt each composition; SideEffect runs it
            // after each successful composition.
            ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (MovieListItem item : (Iterable<MovieListItem>) items) {
                ids.add(Integer.valueOf(item.getId()));
            }
            boolean focusChanged = composer.changed(focusState) | composer.changedInstance(ids);
            Object rememberedSync = composer.rememberedValue();
            if (focusChanged || rememberedSync == empty) {
                rememberedSync = ListsUi.selectionSync(focusState, ids);
                composer.updateRememberedValue(rememberedSync);
            }
            EffectsKt.SideEffect((Function0) rememberedSync, composer, 0);
            Object[] placeholderKeys = {loadingOrInactive};
            boolean focusPlaceholder = loadingOrInactive && keyNavigation;
            Object[] listKeys = new Object[2];
            // The placeholder requester asks for focus again when loadingOrInactive flips, and
            // only while it is true and isTvLayout holds.
            AppUtilsKt.requestFocusOnChange(requester, placeholderKeys, focusPlaceholder, false, composer, 6, 0);
            FocusRequester itemRequester = focusState.focusRequester;
            listKeys[0] = CollectionsKt.firstOrNull(ids);
            listKeys[1] = refreshing;
            // The selected item's requester is keyed on the first id and the refreshing flag, and
            // asks for focus only with isTvLayout true, the list loaded and active, not refreshing
            // and at least one id.
            AppUtilsKt.requestFocusOnChange(itemRequester, listKeys, keyNavigation && !loadingOrInactive && !refreshing && !ids.isEmpty(), false, composer, 0, 0);
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            // Scrolling to the selection follows the same conditions, except that an empty list
            // does not disable it.
            AppUtilsKt.scrollToSelection(focusState, ids, listState, 1, keyNavigation && !loadingOrInactive && !refreshing, composer, 3072);
            Boolean hasMore = state.hasMore;
            // The load-more effect is rebuilt when the list state, the state object or onLoadMore
            // changes, and its coroutine restarts when the list state or hasMore changes.
            boolean loadMoreChanged = composer.changed(listState) | composer.changedInstance(state) | (dirtyAll & 0x70000000) == 536870912;
            Object rememberedLoadMore = composer.rememberedValue();
            if (loadMoreChanged || rememberedLoadMore == empty) {
                rememberedLoadMore = ListsUi.loadMoreEffect(listState, state, onLoadMore);
                composer.updateRememberedValue(rememberedLoadMore);
            }
            EffectsKt.LaunchedEffect(listState, hasMore, (Function2) rememberedLoadMore, composer, 0);
            long background = ListsUi.BLACK;
            // The scaffold gets a remembered snackbar host and a remembered content lambda holding
            // every callback, the list state, the focus state and the placeholder requester, each
            // lambda kept under its own key.
            ListsUi.scaffold((Function2) ComposableLambdaKt.rememberComposableLambda(-1645159899, true, ListsUi.snackbarHost(snackbarState), composer, 54), null, background,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(801262908, true, new ListStateContent(state, active, onLoad, listState, onMovieClick, focusState, onRemove, onBack, onClearAll, onEmptyAction, requester), composer, 54), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                movieListContent(state, active, snackbarState, onBack, onMovieClick, onEmptyAction, onLoad, onRemove, onClearAll, onLoadMore, (Composer) c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * One list row: builds a subtitle from the year and the first two genres and passes it, with
     * the localized remove label, to ListsUi.movieRow.
     */
    public static final void movieRow(MovieListItem item, Function0 onClick, Function0 onRemove, FocusRequester focusRequester, Composer composer, int changed) {
        composer.startRestartGroup(1079047359);
        int dirty = changed | (composer.changedInstance(item) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changedInstance(onRemove) ? 256 : 128) | (composer.changed(focusRequester) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Integer year = item.getYear();
            String yearText = year != null ? year.toString() : null;
            // Up to two genres are joined by a middle dot with no truncation, since the limit is
            // -1.
            String genresText = CollectionsKt.joinToString(CollectionsKt.take(item.getGenres(), 2), " \u00b7 ", "", "", -1, "...", null);
            // A missing year and blank genres are dropped before joining with a bullet, so year
            // 1999 with genres Action, Sci-Fi, Thriller gives "1999  •  Action · Sci-Fi", and with
            // neither the subtitle is empty.
            String subtitle = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{yearText, !StringsKt.isBlank(genresText) ? genresText : null}), "  \u2022  ", "", "", -1, "...", null);
            String removeLabel = StringResources_androidKt.stringResource(R.string.remove_from_list, composer, 0);
            // Shifting right by 3 moves the onClick and onRemove slots down one slot each; only
            // those two, masked by 0xe and 0x70, are handed on.
            int shifted = dirty >> 3;
            ListsUi.movieRow(item, subtitle, removeLabel, onClick, onRemove, focusRequester, composer, shifted & 0x70 | shifted & 0xe);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                movieRow(item, onClick, onRemove, focusRequester, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Wraps content in holder.SaveableStateProvider under a key taken from a
     * BackStackEntryIdViewModel of the current ViewModelStoreOwner, so saved state is kept per
     * owner.
     */
    public static final void saveableStateProvider(SaveableStateHolder holder, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(1211832233);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(holder) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1729797275);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            composer.startReplaceableGroup(1673618944);
            ViewModel created = ViewModelKt.viewModel(BackStackEntryIdViewModel.class, owner, null, null, extras, composer, 0, 0);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            BackStackEntryIdViewModel stateModel = (BackStackEntryIdViewModel) created;
            // The holder is stored in a WeakReference, so the view model, which can outlive this
            // composition, does not keep the holder reachable.
            stateModel.setSaveableStateHolderRef(new WeakReference<>(holder));
            // dirty << 6 & 0x380 moves the holder's slot to slot three, while the content slot
            // stays in slot two.
            holder.SaveableStateProvider(stateModel.getId(), content, composer, dirty << 6 & 0x380 | dirty & 0x70);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                saveableStateProvider(holder, content, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds a thin cursor rectangle at offset: the offset is mapped from original to transformed
     * text, the layout gives the cursor's left, top and bottom, and the width becomes the
     * thickness; with rtl the rectangle is mirrored across width.
     */
    public static final Rect cursorRect(Density density, int offset, TransformedText transformed, TextLayoutResult layout, boolean rtl, int width) {
        Rect cursor;
        // Without a layout the zero rectangle is used, so the cursor sits at 0 with zero height,
        // or at the far end when mirrored.
        if (layout != null) {
            cursor = layout.getCursorRect(transformed.getOffsetMapping().originalToTransformed(offset));
        } else {
            cursor = Rect.Companion.getZero();
        }
        float left = cursor.getLeft();
        // The cursor is 2 dp thick (the text field's default cursor thickness).
        int thickness = Math.round(2.0F * density.getDensity());
        // Example: density 2 gives thickness 4; with left 10 and width 100, left-to-right yields
        // 10 to 14 and right-to-left yields 86 to 90.
        float newLeft = rtl ? width - left - thickness : left;
        float newRight = rtl ? width - left : thickness + left;
        float top = cursor.getTop();
        float bottom = cursor.getBottom();
        return new Rect(newLeft, top, newRight, bottom);
    }

    public static final void addPointerChange(VelocityTracker tracker, PointerInputChange change) {
        // The library's addPointerInputChange: a down change resets both axes, the historical
        // samples go in before the current position, and an up change more than 40 ms after the
        // previous event drops the samples.
        VelocityTrackerKt.addPointerInputChange(tracker, change);
    }

    /**
     * Builds the message for an index outside the position range 0 to size, assuming a range check
     * already failed: a non-negative index is reported as greater than size, and a negative size
     * throws IllegalArgumentException instead.
     */
    public static String badPositionIndex(String desc, int index, int size) {
        if (index < 0) {
            return MovieListComposables.lenientFormat("%s (%s) must not be negative", desc, index);
        }
        if (size >= 0) {
            return MovieListComposables.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
        throw new IllegalArgumentException("negative size: " + size);
    }

    /**
     * Returns the Opus identification header followed by two 8-byte values in native byte order:
     * the pre-skip converted to nanoseconds and the fixed 80000000.
     */
    public static ArrayList buildOpusInitializationData(byte[] header) {
        // Bytes 10 and 11 hold the pre-skip as a little-endian count of 48 kHz samples, so the
        // header needs at least 12 bytes; 312 samples give 312 * 1000000000 / 48000 = 6500000
        // nanoseconds.
        long preSkipNanos = ((header[11] & 0xff) << 8 | header[10] & 0xff) * 1000000000L / 48000L;
        ArrayList list = new ArrayList<>(3);
        list.add(header);
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNanos).array());
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return list;
    }

    /**
     * Returns the descriptor that carries the data, unwrapping contextual and inline descriptors
     * until neither applies; for an inline class over a String the String's descriptor comes back.
     */
    public static final SerialDescriptor carrierDescriptor(SerialDescriptor descriptor, SerializersModule module) {
        if (Intrinsics.areEqual(descriptor.getKind(), SerialKind.CONTEXTUAL.INSTANCE)) {
            // Contextual descriptors are resolved through the module when it has a serializer for
            // them, and are otherwise returned as they are.
            ContextAwareKt.getCapturedKClass(descriptor);
            SerialDescriptor contextual = ContextAwareKt.getContextualDescriptor(module, descriptor);
            return contextual != null ? carrierDescriptor(contextual, module) : descriptor;
        }
        // While isInline() holds, the descriptor is replaced by its first element's descriptor,
        // repeatedly.
        return descriptor.isInline() ? carrierDescriptor(descriptor.getElementDescriptor(0), module) : descriptor;
    }

    /**
     * Throws IllegalArgumentException with template filled from the single long argument when
     * expression is false; the message is built only on failure.
     */
    public static void checkArgument(boolean expression, String template, long arg) {
        if (expression) {
            return;
        }
        throw new IllegalArgumentException(MovieListComposables.lenientFormat(template, arg));
    }

    /**
     * Accepts 0 up to size minus 1; for example index 5 with size 5 fails with the template "%s
     * (%s) must be less than size (%s)" and the values "index", 5 and 5.
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        // A negative size is reported only when the index is not negative; a negative index always
        // gets the negative-index message.
        if (index >= 0) {
            if (size < 0) {
                throw new IllegalArgumentException("negative size: " + size);
            }
            message = MovieListComposables.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = MovieListComposables.lenientFormat("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Checks only the first count entries and names the first null one; a count larger than the
     * array's length throws ArrayIndexOutOfBoundsException.
     */
    public static void checkElementsNotNull(int count, Object[] array) {
        for (int i = 0; i < count; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }

    /**
     * Positions may equal size, unlike element indexes, so index 5 with size 5 passes.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index >= 0 && index <= size) {
            return;
        }
        throw new IndexOutOfBoundsException(badPositionIndex("index", index, size));
    }

    /**
     * The message names the first problem found: start outside 0 to size, then end outside it,
     * then end before start; start 3, end 2 and size 5 reports end 2 below start 3.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? MovieListComposables.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : badPositionIndex("end index", end, size) : badPositionIndex("start index", start, size));
        }
    }

    /**
     * Completes future with null; the result is false when the future was already completed or
     * cancelled.
     */
    public static boolean completeWithNull(SettableFuture future) {
        return future.set(null);
    }

    /**
     * Wraps e as a kotlin Result failure value, which throwOnFailure recognises and rethrows.
     */
    public static final Object createFailure(Throwable e) {
        return ResultKt.createFailure(e);
    }

    /**
     * Sums products over the first array's length, so second must be at least as long; in
     * fitPolynomial y may be longer than the q rows it is paired with.
     */
    public static final float dot(float[] first, float[] second) {
        int length = first.length;
        float sum = 0.0F;
        for (int i = 0; i < length; i++) {
            sum += first[i] * second[i];
        }
        return sum;
    }

    // 0: no decoder reports performance points, 1: none covers the reference point, 2: one does.
    public static int checkAvcPerformance(boolean secure) {
        try {
            // The format serves only to normalise the MIME type and to ask for an alternative
            // codec type.
            Format.Builder builder = new Format.Builder();
            builder.setSampleMimeType(MimeTypes.normalizeMimeType("video/avc"));
            Format format = builder.build();
            String mimeType = format.sampleMimeType;
            if (mimeType != null) {
                List decoders = MediaCodecUtil.getDecoderInfos(mimeType, secure, false);
                String alternativeMimeType = MediaCodecUtil.getAlternativeCodecMimeType(format);
                // Decoders for the alternative type follow the main ones, and both lists are
                // queried with secure as given and with tunneling off.
                List alternativeDecoders = alternativeMimeType == null ? ImmutableList.of() : MediaCodecUtil.getDecoderInfos(alternativeMimeType, secure, false);
                ImmutableList.Builder listBuilder = ImmutableList.builder();
                listBuilder.addAll(decoders);
                listBuilder.addAll(alternativeDecoders);
                ImmutableList allDecoders = listBuilder.build();
                // Decoders are scanned in order, and the first one with non-empty performance
                // points decides the result alone; later decoders are not looked at.
                for (int i = 0; i < allDecoders.size(); i++) {
                    if (((androidx.media3.exoplayer.mediacodec.MediaCodecInfo) allDecoders.get(i)).capabilities != null && ((androidx.media3.exoplayer.mediacodec.MediaCodecInfo) allDecoders.get(i)).capabilities.getVideoCapabilities() != null) {
                        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = ((androidx.media3.exoplayer.mediacodec.MediaCodecInfo) allDecoders.get(i)).capabilities
                                .getVideoCapabilities().getSupportedPerformancePoints();
                        if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                            // The reference point: 1280x720 at 60 frames per second.
                            MediaCodecInfo.VideoCapabilities.PerformancePoint point = new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
                            for (int j = 0; j < supportedPerformancePoints.size(); j++) {
                                if (supportedPerformancePoints.get(j).covers(point)) {
                                    return 2;
                                }
                            }
                            // None of this decoder's points covers the reference point.
                            return 1;
                        }
                    }
                }
            }
        } catch (MediaCodecUtil.DecoderQueryException e) {}
        // Also reached when the decoder query throws DecoderQueryException or when no decoder
        // reports any performance point.
        return 0;
    }

    /**
     * Unwraps ContextWrapper base contexts until an Activity appears; a context that is neither,
     * or a null base context, gives null.
     */
    public static final Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            return findActivity(baseContext);
        }
        return null;
    }

    /**
     * Index of the first newline at or after start, or the length when there is none; for "ab\ncd"
     * start 0 gives 2 and start 3 gives 5.
     */
    public static final int findParagraphEnd(CharSequence sequence, int start) {
        int length = sequence.length();
        for (; start < length; start++) {
            if (sequence.charAt(start) == '\n') {
                return start;
            }
        }
        return sequence.length();
    }

    /**
     * Index just after the last newline before end, or 0 when there is none; for "ab\ncd" end 5
     * gives 3 and end 2 gives 0.
     */
    public static final int findParagraphStart(CharSequence sequence, int end) {
        for (; end > 0; end--) {
            if (sequence.charAt(end - 1) == '\n') {
                return end;
            }
        }
        return 0;
    }

    public static KeyTemplate getKeyTemplate(String name) {
        try {
            // Tink's template table, read under its registry lock; an unknown name throws
            // GeneralSecurityException ("cannot find key template"), which is passed on undeclared.
            return KeyTemplates.get(name);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as it is; with T inferred
        // as RuntimeException callers need no throws clause, and the RuntimeException return type
        // lets them write throw sneakyThrow(...) so the statement ends the method.
        throw (T) thrown;
    }
}
