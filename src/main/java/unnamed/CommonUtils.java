package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaCodecInfo;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import com.frostwire.jlibtorrent.FileStorage;
import com.frostwire.jlibtorrent.TorrentInfo;
import com.jalbemex.R;
import com.jalbemex.core.data.dto.MovieListItem;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class CommonUtils {
    public static final int VALUE_A = 0;
    public static final int VALUE_B = 0;
    public static final int VALUE_C = 0;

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
        IoErrors.raise("Unexpected protocol: ".concat(protocol));
        return null;
    }

    // Frame count from the TOC byte's low bits times the frame duration selected by the config bits.
    public static long parseOpusPacketDuration(byte toc, byte frameCountByte) {
        // Returns the packet duration in microseconds: frame count times per-frame duration.
        // Example: toc 0x03 with count byte 0x05 gives code 3, 5 frames, config 0 (10000 each), so
        // 50000.
        int tocValue = toc & 0xff;
        int frameCountCode = toc & 3;
        int frameCount;
        // Code 0 means one frame, codes 1 and 2 mean two frames, and code 3 takes the count from
        // the low six bits of the second byte.
        if (frameCountCode != 0) {
            frameCount = 2;
            if (frameCountCode != 1 && frameCountCode != 2) {
                frameCount = frameCountByte & 0x3f;
            }
        } else {
            frameCount = 1;
        }
        int config = tocValue >> 3;
        int configLow = config & 3;
        // Config 16 and up gives 2500 shifted by the low two bits (2500..20000). Configs 12-15
        // give 10000 or 20000. Lower configs give 10000, 20000, 40000, or 60000 from the low two
        // bits.
        return (long) frameCount * (config >= 16 ? 2500 << configLow : config >= 12 ? 10000 << (config & 1) : configLow == 3 ? 60000 : 10000 << configLow);
    }

    public static final KSerializer invokeSerializerMethod(Object target, KSerializer... serializers) {
        try {
            try {
                int length = serializers.length;
                int i = 0;
                Class[] paramTypes;
                if (length == 0) {
                    paramTypes = new Class[0];
                } else {
                    int typeCount = serializers.length;
                    paramTypes = new Class[typeCount];
                    for (; i < typeCount; i++) {
                        paramTypes[i] = KSerializer.class;
                    }
                }
                // getDeclaredMethod looks only at the target's own class. It needs a method named
                // serializer with one KSerializer parameter per argument, so the count must match
                // exactly.
                Object result = target.getClass().getDeclaredMethod("serializer", Arrays.copyOf(paramTypes, paramTypes.length))
                        .invoke(target, Arrays.copyOf(serializers, serializers.length));
                // A missing method or a result that is not a KSerializer yields null.
                if (result instanceof KSerializer) {
                    return (KSerializer) result;
                }
            } catch (NoSuchMethodException e) {} catch (InvocationTargetException e) {
                // The wrapper is replaced by one around the original cause, using the cause's
                // message or the wrapper's message if the cause has none.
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
            // Every throwable, checked ones included, leaves unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    public static final boolean isIndexVisible(ListStateHolder holder, int index) {
        int firstVisible = holder.state.firstVisibleItemIndex();
        VisibleItemInfo lastItem = (VisibleItemInfo) CollectionUtils.lastOrNull(holder.state.layoutInfo().visibleItems);
        // With no visible items the upper bound is 0, so index 0 counts as visible whenever
        // firstVisible is 0.
        return index <= (lastItem != null ? lastItem.index : 0) && firstVisible <= index;
    }

    public static List listTorrentFiles(byte[] torrentData) {
        // Backslashes are turned into slashes so names split and match the same way for either
        // separator.
        TorrentInfo info = TorrentInfo.bdecode(torrentData);
        FileStorage storage = info.files();
        ArrayList list = new ArrayList<>();
        int numFiles = info.numFiles();
        for (int i = 0; i < numFiles; i++) {
            String rawPath = storage.filePath(i);
            String path = rawPath.replace('\\', '/');
            if (MediaFiles.isSupported(path)) {
                // i stays the file's index within the torrent even when other files are filtered
                // out. The name is the text after the last slash, or the whole path if there is
                // none.
                list.add(new TorrentFileEntry(i, StringUtils.substringAfterLast(path, '/', path), path, storage.fileSize(i), null, false));
            }
        }
        return CollectionUtils.sortedWith(list, new SortComparator(28));
    }

    // Least-squares polynomial fit (degree up to 2) solved through a Gram-Schmidt QR decomposition.
    public static final void fitPolynomial(float[] x, float[] y, int sampleCount, float[] coefficients) {
        // A sampleCount of zero is rejected before any array is built. The degree is min(2,
        // sampleCount - 1): 1 point fits a constant, 2 fit a line, 3 or more fit a parabola. x and
        // y must hold at least sampleCount values, and coefficients needs degree + 1 slots. Higher
        // slots are never written.
        if (sampleCount == 0) {
            ComposeErrors.illegalArgument("At least one point must be provided");
            throw null;
        }
        int degree = 2;
        if (2 >= sampleCount) {
            degree = sampleCount - 1;
        }
        int termCount = degree + 1;
        float[][] powers = new float[termCount][];
        for (int row = 0; row < termCount; row++) {
            powers[row] = new float[sampleCount];
        }
        // Row r of powers holds x^r for every sample. For x = 3 that column is 1, 3, 9.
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
        // Modified Gram-Schmidt: each power row is copied into q, stripped of its projection on
        // every earlier q row, then normalized. R collects the projections, so powers = Q^T R.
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
            // Repeated x values make a power row linearly dependent, so its remainder has norm
            // near zero. The floor of 1e-6 keeps the division finite.
            if (norm < 1e-06F) {
                norm = 1e-06F;
            }
            float inverseNorm = 1.0F / norm;
            for (int k = 0; k < sampleCount; k++) {
                qRow[k] *= inverseNorm;
            }
            float[] rRow = r[j];
            for (int k = 0; k < termCount; k++) {
                // R is upper triangular: entries left of the diagonal stay zero, which the back
                // substitution below relies on.
                rRow[k] = k < j ? 0.0F : dot(qRow, powers[k]);
            }
        }
        // Back substitution runs from the highest coefficient down, so every coefficient above j
        // is already solved when row j is reached.
        for (int j = degree; -1 < j; j--) {
            float sum = dot(q[j], y);
            float[] rRow = r[j];
            int next = j + 1;
            if (next <= degree) {
                int k = degree;
                // Subtracts the contributions of the solved coefficients degree..j+1. When j ==
                // degree the range is empty and the loop is skipped.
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

    public static void clearTextSize(CueBuilder builder) {
        // -Float.MAX_VALUE and Integer.MIN_VALUE serve as "unset" for size and type, matching the
        // checks in resolveTextSize.
        builder.textSize = -3.4028235E38F;
        builder.textSizeType = Integer.MIN_VALUE;
        CharSequence text = builder.text;
        if (text instanceof Spanned) {
            // Spanned text that cannot be modified is copied into a SpannableString so spans can
            // be removed. Plain text without spans is left as is.
            if (!(text instanceof Spannable)) {
                builder.text = SpannableString.valueOf(text);
            }
            CharSequence updatedText = builder.text;
            Spannable spannable = (Spannable) updatedText;
            int length = spannable.length();
            for (Object span : spannable.getSpans(0, length, Object.class)) {
                // Only size spans are removed, and all other styling stays.
                if (span instanceof AbsoluteSizeSpan || span instanceof RelativeSizeSpan) {
                    spannable.removeSpan(span);
                }
            }
        }
    }

    public static float resolveTextSize(int textSizeType, float textSize, int paddedHeight, int rawHeight) {
        // Type 0 scales by rawHeight, type 1 by paddedHeight, and type 2 is already absolute.
        // Unset input or any other type gives unset. Example: 0.05 of 1000 gives 50.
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

    public static final Object bringIntoView(UiNode node, Bounds bounds, SuspendContinuation continuation) {
        // A detached node does nothing and completes at once.
        if (((UiNodeImpl) node).node.isAttached) {
            NodeCoordinates coordinates = ComposeRuntime.requireCoordinates(node);
            BringIntoViewParent parent;
            if (!((UiNodeImpl) node).node.isAttached) {
                parent = null;
            } else {
                BringIntoViewParent found = (BringIntoViewParent) NodeTraversal.findAncestor(node, BringIntoViewKeys.PARENT_KEY);
                // Without an ancestor parent, a default parent built from the node itself is used.
                parent = found == null ? new DefaultBringIntoViewParent(node) : found;
            }
            if (parent != null) {
                Object result = parent.bringChildIntoView(coordinates, new BoundsLambda(bounds, 21, coordinates), continuation);
                // A suspension is passed up to the caller, and any other result completes with
                // Unit.
                if (result == CoroutineState.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
        }
        return UnitValue.INSTANCE;
    }

    public static final WriteMode writeModeFor(JsonFormat json, SerialDescriptor descriptor) {
        DescriptorKind kind = descriptor.getKind();
        // The polymorphic check comes first, so a polymorphic list or map is still written as a
        // polymorphic object.
        if (kind instanceof PolymorphicDescriptorKind) {
            return WriteMode.POLY_OBJ;
        }
        if (Checks.areEqual(kind, StructureKinds.LIST)) {
            return WriteMode.LIST;
        }
        if (Checks.areEqual(kind, StructureKinds.MAP)) {
            // Map keys are checked after unwrapping to the carrier. Only primitive or enum keys
            // are accepted, and anything else throws.
            SerialDescriptor keyDescriptor = carrierDescriptor(descriptor.getElementDescriptor(0), json.serializersModule);
            DescriptorKind keyKind = keyDescriptor.getKind();
            if (!(keyKind instanceof PrimitiveDescriptorKind) && !Checks.areEqual(keyKind, SerialKinds.ENUM)) {
                throw JsonErrors.invalidKeyKind(keyDescriptor);
            }
            return WriteMode.MAP;
        }
        return WriteMode.OBJ;
    }

    public static final void throwOnFailure(Object result) {
        try {
            if (result instanceof ResultFailure) {
                // Only a ResultFailure throws, and the stored exception is rethrown unchecked. Any
                // other value returns normally.
                throw ((ResultFailure) result).exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static AbstractList transformList(List list, Mapper mapper) {
        if (list != null) {
            return new TransformingRandomAccessList(list, mapper);
        }
        return new TransformingSequentialList(list, mapper);
    }

    public static final void lazyList(UiModifier modifier, ListState state, ContentPadding contentPadding, boolean isVertical,
            FlingConfig flingBehavior, boolean userScrollEnabled, HorizontalAlignment horizontalAlignment,
            VerticalArrangement verticalArrangement, VerticalAlignment verticalAlignment,
            HorizontalArrangement horizontalArrangement, Fn1 content, Composer composer, int changed, int changed1,
            int defaults) {
        composer.startRestartGroup(620764179);
        int dirty;
        // Each parameter owns a 3-bit slot in changed. A zero slot means the caller did not know,
        // so the composer is asked and the slot gets 4 (changed) or 2 (same). A non-zero slot is
        // taken as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(contentPadding) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(isVertical) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(flingBehavior) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(userScrollEnabled) ? 1048576 : 524288;
        }
        int dirtyAll = dirty | 0xc00000;
        // A bit in defaults marks a parameter left at its default. Its slot is forced to "same",
        // and the value becomes null in the body below.
        int horizontalAlignmentDefault = defaults & 0x100;
        if (horizontalAlignmentDefault != 0) {
            dirtyAll = dirty | 0x6c00000;
        } else if ((changed & 0x6000000) == 0) {
            dirtyAll |= composer.changed(horizontalAlignment) ? 67108864 : 33554432;
        }
        int verticalArrangementDefault = defaults & 0x200;
        VerticalArrangement arrangementValue;
        if (verticalArrangementDefault != 0) {
            dirtyAll |= 0x30000000;
            arrangementValue = verticalArrangement;
        } else {
            arrangementValue = verticalArrangement;
            if ((changed & 0x30000000) == 0) {
                dirtyAll |= composer.changed(verticalArrangement) ? 536870912 : 268435456;
            }
        }
        int verticalAlignmentDefault = defaults & 0x400;
        int dirty1;
        if (verticalAlignmentDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(verticalAlignment) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int horizontalArrangementDefault = defaults & 0x800;
        if (horizontalArrangementDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(horizontalArrangement) ? 32 : 16;
        }
        int dirty1All = (changed1 & 0x180) == 0 ? dirty1 | (composer.changedInstance(content) ? 256 : 128) : dirty1;
        HorizontalAlignment alignmentResult;
        VerticalAlignment verticalAlignmentResult;
        HorizontalArrangement horizontalArrangementResult;
        // The body is skipped only if every slot reads "same", no force bit is set, and the
        // composer allows skipping. Otherwise everything below reruns.
        if ((dirtyAll & 0x12492493) == 306783378 && (dirty1All & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            alignmentResult = horizontalAlignment;
            verticalAlignmentResult = verticalAlignment;
            horizontalArrangementResult = horizontalArrangement;
        } else {
            HorizontalAlignment alignmentValue;
            if (horizontalAlignmentDefault != 0) {
                alignmentValue = null;
            } else {
                alignmentValue = horizontalAlignment;
            }
            if (verticalArrangementDefault != 0) {
                arrangementValue = null;
            }
            if (verticalAlignmentDefault != 0) {
                verticalAlignmentResult = null;
            } else {
                verticalAlignmentResult = verticalAlignment;
            }
            if (horizontalArrangementDefault != 0) {
                horizontalArrangementResult = null;
            } else {
                horizontalArrangementResult = horizontalArrangement;
            }
            int stateFlags = dirtyAll >> 3 & 0xe;
            int providerFlags = stateFlags | dirty1All >> 3 & 0x70;
            // Compose matches rememberedValue calls by call order, so the sequence of remember
            // blocks below must be the same on every composition. Adding or reordering one shifts
            // every later slot.
            MutableValue latestContent = DescriptorKind.rememberUpdatedState(content, composer);
            int flagSet = 1;
            int providerChanged = (providerFlags & 0xe ^ 6) > 4 && composer.changed(state) || (providerFlags & 6) == 4 ? 1 : 0;
            Object rememberedProvider = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // The item provider is rebuilt only when state changes or on first composition.
            // Content changes flow in through the updated-state holder instead.
            if (providerChanged != 0 || rememberedProvider == empty) {
                IntStatePair range = new IntStatePair();
                range.first = ComposeHelpers.mutableIntStateOf(Integer.MAX_VALUE);
                range.second = ComposeHelpers.mutableIntStateOf(Integer.MAX_VALUE);
                Class<ObservableState> stateClass = ObservableState.class;
                EqualityPolicy policy = EqualityPolicy.REFERENTIAL;
                DerivedState contentState = DescriptorKind.derivedStateOf(new StateLambda(4, latestContent), policy);
                DerivedState providerState = DescriptorKind.derivedStateOf(new ProviderLambda(contentState, state, range, 5), policy);
                rememberedProvider = new PropertyRef(0, 1, stateClass, providerState, "value", "getValue()Ljava/lang/Object;");
                composer.updateRememberedValue(rememberedProvider);
            }
            PropertyProvider itemProvider = (PropertyProvider) rememberedProvider;
            int semanticFlags = stateFlags | dirtyAll >> 9 & 0x70;
            int stateChanged = (semanticFlags & 0xe ^ 6) > 4 && composer.changed(state) || (semanticFlags & 6) == 4 ? 1 : 0;
            int semanticChanged = ((semanticFlags & 0x70 ^ 0x30) > 32 && composer.changedBoolean(isVertical) || (semanticFlags & 0x30) == 32 ? 1 : 0) | stateChanged;
            Object rememberedSemantics = composer.rememberedValue();
            if (semanticChanged != 0 || rememberedSemantics == empty) {
                rememberedSemantics = new LazyListSemanticState(state, isVertical);
                composer.updateRememberedValue(rememberedSemantics);
            }
            SemanticState semanticState = (SemanticState) rememberedSemantics;
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                Scope createdScope = Effects.createCoroutineScope(composer);
                CompositionScopeHolder holder = new CompositionScopeHolder(createdScope);
                composer.updateRememberedValue(holder);
                rememberedScope = holder;
            }
            Scope coroutineScope = ((CompositionScopeHolder) rememberedScope).scope;
            GraphicsContextRef graphicsContext = (GraphicsContextRef) composer.consume(CompositionLocals.GRAPHICS_CONTEXT);
            boolean notCapturing = !(Boolean) composer.consume(CompositionLocals.SCROLL_CAPTURE_IN_PROGRESS);
            int shifted = dirtyAll >> 6;
            int shifted1 = dirty1All << 21;
            int reverseFlags = dirtyAll & 0x1c00;
            int policyFlags = dirtyAll & 0xfff0 | shifted & 0x70000 | shifted & 0x380000 | shifted1 & 0x1c00000 | shifted1 & 0xe000000 | dirtyAll & 0x70000000;
            // The measure policy is rebuilt when any layout input changes, including the graphics
            // context and whether scroll capture is in progress.
            boolean inputsChanged = ((policyFlags & 0x70 ^ 0x30) > 32 && composer.changed(state) || (policyFlags & 0x30) == 32)
                    | ((policyFlags & 0x380 ^ 0x180) > 256 && composer.changed(contentPadding) || (policyFlags & 0x180) == 256)
                    | ((policyFlags & 0x1c00 ^ 0xc00) > 2048 && composer.changedBoolean(false) || (policyFlags & 0xc00) == 2048)
                    | ((0xe000 & policyFlags ^ 0x6000) > 16384 && composer.changedBoolean(isVertical) || (policyFlags & 0x6000) == 16384);
            boolean policyChanged = ((policyFlags & 0x380000 ^ 0x180000) > 1048576 && composer.changed(alignmentValue) || (policyFlags & 0x180000) == 1048576) | inputsChanged
                    | ((policyFlags & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(verticalAlignmentResult) || (policyFlags & 0xc00000) == 8388608)
                    | ((policyFlags & 0xe000000 ^ 0x6000000) > 67108864 && composer.changed(horizontalArrangementResult) || (policyFlags & 0x6000000) == 67108864)
                    | ((policyFlags & 0x70000000 ^ 0x30000000) > 536870912 && composer.changed(arrangementValue) || (policyFlags & 0x30000000) == 536870912)
                    | composer.changed(graphicsContext) | composer.changedBoolean(notCapturing);
            Object rememberedPolicy = composer.rememberedValue();
            if (!policyChanged && rememberedPolicy != empty) {
                alignmentResult = alignmentValue;
            } else {
                VerticalArrangement arrangementTemp;
                PropertyProvider providerTemp;
                // alignmentResult is assigned here and in the unchanged branch, so the restart
                // lambda always sees the resolved alignment.
                rememberedPolicy = new LazyListMeasurePolicy(state, isVertical, contentPadding, providerTemp = itemProvider, arrangementTemp = arrangementValue, horizontalArrangementResult, notCapturing, coroutineScope, graphicsContext, alignmentResult = alignmentValue, verticalAlignmentResult);
                itemProvider = providerTemp;
                arrangementValue = arrangementTemp;
                composer.updateRememberedValue(rememberedPolicy);
            }
            Fn2 measurePolicy = (Fn2) rememberedPolicy;
            ScrollOrientation orientation = isVertical ? ScrollOrientation.Vertical : ScrollOrientation.Horizontal;
            UiModifier layoutModifier = androidx.compose.foundation.lazy.layout.c.a(modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier), itemProvider, semanticState, orientation, userScrollEnabled);
            int beyondBoundsFlags = stateFlags | dirtyAll >> 18 & 0x70;
            int beyondBoundsChanged = ((beyondBoundsFlags & 0xe ^ 6) > 4 && composer.changed(state) || (beyondBoundsFlags & 6) == 4 ? 1 : 0)
                    | ((beyondBoundsFlags & 0x70 ^ 0x30) <= 32 || !composer.changedInt(0) ? 0 : flagSet);
            Object rememberedBeyondBounds = composer.rememberedValue();
            if (beyondBoundsChanged != 0 || rememberedBeyondBounds == empty) {
                rememberedBeyondBounds = new BeyondBoundsState(state);
                composer.updateRememberedValue(rememberedBeyondBounds);
            }
            LayoutHelpers.lazyLayout(itemProvider,
                    ComposeBridge.scrollable(ComposeUtils.beyondBoundsModifier(layoutModifier, (BeyondBoundsState) rememberedBeyondBounds, state.beyondBoundsInfo, (LayoutDirectionValue) composer.consume(CompositionLocals.LAYOUT_DIRECTION), orientation, userScrollEnabled, composer, dirtyAll & 0x380000 | (0x200 | reverseFlags))
                    .then(state.itemAnimator.modifier), state, orientation, userScrollEnabled, flingBehavior, state.interactionSource, composer), state.prefetchState, measurePolicy, composer, 0);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart scope captures the resolved values so a later recomposition calls back
            // with the same arguments and flags.
            scope.updateBlock = new LazyListRestart(modifier, state, contentPadding, isVertical, flingBehavior, userScrollEnabled, alignmentResult, arrangementValue, verticalAlignmentResult, horizontalArrangementResult, content, changed, changed1, defaults);
        }
    }

    public static final void provideEntryLocals(BackStackEntry entry, SaveableStateHolder stateHolder, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1579360880);
        if ((((composer.changedInstance(entry) ? 4 : 2) | changed | (composer.changedInstance(stateHolder) ? 32 : 16)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeRuntime.provideLocals(new ProvidedValue[]{ViewModelStoreOwnerLocal.LOCAL.provides(entry), SavedStateOwnerLocal.LOCAL.provides(entry), AndroidCompositionLocals_androidKt.e.provides(entry)},
                    ComposeRuntime.composableLambda(-52928304, new ContentLambda(stateHolder, 16, content), composer), composer, 56);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProviderRestartLambda(entry, stateHolder, content, changed, 7);
        }
    }

    public static final void videoPlayer(String url, String userAgent, String referer, UiModifier modifier, Composer composer, int changed) {
        String userAgentValue = userAgent;
        String refererValue = referer;
        composer.startRestartGroup(-1644192131);
        // The fifth slot is set to 0x6000 without consulting the composer, so it never affects
        // skipping.
        int dirty = changed | (composer.changed(url) ? 4 : 2) | (composer.changed(userAgent) ? 32 : 16) | (composer.changed(referer) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024)
                | 0x6000;
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object[] inputs = new Object[0];
            Object rememberedInit = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (rememberedInit == empty) {
                rememberedInit = new InitialStateLambda(21);
                composer.updateRememberedValue(rememberedInit);
            }
            MutableValue fullscreenState = (MutableValue) Saveables.rememberSaveable(inputs, null, (Fn0) rememberedInit, composer, 0, 6);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // The player is rebuilt only when url, userAgent, or referer changed, or on first
            // composition. modifier changes alone keep the existing player.
            int keysChanged = ((dirty & 0x380) == 256 ? 1 : 0) | (((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0));
            Object rememberedPlayer = composer.rememberedValue();
            if (keysChanged != 0 || rememberedPlayer == empty) {
                HeaderMap headers = new HeaderMap(8);
                String agent = null;
                // A blank referer or userAgent counts as absent: no Referer header is added and
                // the factory's default user agent is kept.
                if (referer != null) {
                    if (StringUtils.isBlank(referer)) {
                        refererValue = null;
                    }
                    if (refererValue != null) {
                        headers.put("Referer", refererValue);
                    }
                }
                HeaderMap requestHeaders = Maps.build(headers);
                HttpSourceFactory httpFactory = new HttpSourceFactory(1, (byte) 0);
                if (userAgent != null) {
                    if (!StringUtils.isBlank(userAgent)) {
                        agent = userAgentValue;
                    }
                    if (agent != null) {
                        httpFactory.userAgent = agent;
                    }
                }
                if (!requestHeaders.isEmpty()) {
                    httpFactory.setDefaultRequestProperties(requestHeaders);
                }
                MediaSourceFactory sourceFactory = new MediaSourceFactory(context);
                sourceFactory.dataSourceFactory = httpFactory;
                MediaSourceDelegate delegate = sourceFactory.delegate;
                // Swapping the data source factory clears the cached suppliers and factories so
                // they are rebuilt on top of the new HTTP factory.
                if (httpFactory != delegate.dataSourceFactory) {
                    delegate.dataSourceFactory = httpFactory;
                    delegate.suppliers.clear();
                    delegate.factories.clear();
                }
                PlayerBuilder builder = new PlayerBuilder(context);
                // A builder may build only once. checkState guards that before the media source
                // supplier is attached.
                Effects.checkState(!builder.buildCalled);
                builder.mediaSourceFactorySupplier = new SupplierLambda(1, sourceFactory);
                PlayerImpl createdPlayer = builder.build();
                rememberedPlayer = createdPlayer;
                // The player is loaded, prepared, and set to play as soon as it is ready, all
                // inside the remember block, so this happens once per key set.
                createdPlayer.setMediaItem(MediaItemFactory.fromUri(url));
                createdPlayer.prepare();
                createdPlayer.setPlayWhenReady(true);
                composer.updateRememberedValue(rememberedPlayer);
            }
            ExoPlayer player = (ExoPlayer) rememberedPlayer;
            boolean playerChanged = composer.changedInstance(player);
            Object rememberedDisposer = composer.rememberedValue();
            if (playerChanged || rememberedDisposer == empty) {
                rememberedDisposer = new PlayerDisposer(player, 0);
                composer.updateRememberedValue(rememberedDisposer);
            }
            // The disposer is keyed on the same three strings as the player, so a key change
            // disposes the old player before the new one is used.
            Effects.disposableEffect3(url, userAgent, referer, (Fn1) rememberedDisposer, composer);
            boolean fullscreenChanged = composer.changed(fullscreenState);
            Object rememberedToggle = composer.rememberedValue();
            if (fullscreenChanged || rememberedToggle == empty) {
                rememberedToggle = new ToggleLambda(24, fullscreenState);
                composer.updateRememberedValue(rememberedToggle);
            }
            Fn0 toggleFullscreen = (Fn0) rememberedToggle;
            // In fullscreen the player moves into a dialog with a back handler that leaves
            // fullscreen. Otherwise it is shown inline on a black background.
            if ((Boolean) fullscreenState.getValue()) {
                composer.startReplaceGroup(1974894918);
                boolean backChanged = composer.changed(fullscreenState);
                Object rememberedBack = composer.rememberedValue();
                if (backChanged || rememberedBack == empty) {
                    rememberedBack = new ToggleLambda(25, fullscreenState);
                    composer.updateRememberedValue(rememberedBack);
                }
                BackHandlers.backHandler(false, (Fn0) rememberedBack, composer, 0, 1);
                boolean dismissChanged = composer.changed(fullscreenState);
                Object rememberedDismiss = composer.rememberedValue();
                if (dismissChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new ToggleLambda(26, fullscreenState);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                ComposeCollect.dialog((Fn0) rememberedDismiss, new DialogSettings(7), ComposeRuntime.composableLambda(946250415, new PlayerContentLambda(player, 16, toggleFullscreen), composer), composer, 432, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1975523164);
                playerView(player, false, toggleFullscreen, androidx.compose.foundation.a.b(modifier, Colors.BLACK, Shapes.RECTANGLE), composer, 3120);
                composer.end(false);
            }
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(url, userAgent, referer, modifier, changed, 10);
        }
    }

    public static final void playerView(ExoPlayer player, boolean fullscreen, Fn0 onToggleFullscreen, UiModifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1531282629);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(player) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(fullscreen) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onToggleFullscreen) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // The fourth parameter is a constant null, so this slot only holds the result for the
            // null comparison.
            dirty |= composer.changed(null) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            boolean contextChanged = composer.changed(context);
            Object rememberedActivity = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // The activity is resolved again only when the context changes. findActivity may
            // return null if no host is in the wrapper chain.
            if (contextChanged || rememberedActivity == empty) {
                rememberedActivity = findActivity(context);
                composer.updateRememberedValue(rememberedActivity);
            }
            ActivityHost activity = (ActivityHost) rememberedActivity;
            Object rememberedView = composer.rememberedValue();
            if (rememberedView == empty) {
                rememberedView = DescriptorKind.mutableStateOf(null, EqualityPolicy.STRUCTURAL);
                composer.updateRememberedValue(rememberedView);
            }
            MutableValue viewState = (MutableValue) rememberedView;
            Boolean fullscreenKey = fullscreen;
            boolean hostChanged = composer.changedInstance(activity) | composer.changedInstance(view);
            int fullscreenFlags = dirty & 0x70;
            boolean barsChanged = hostChanged | fullscreenFlags == 32;
            Object rememberedBars = composer.rememberedValue();
            // System bar handling is recreated when the activity, the view, or the fullscreen flag
            // changes.
            if (barsChanged || rememberedBars == empty) {
                rememberedBars = new SystemBarsEffect(activity, view, fullscreen, 1);
                composer.updateRememberedValue(rememberedBars);
            }
            Effects.disposableEffect2(fullscreenKey, activity, (Fn1) rememberedBars, composer);
            boolean orientationChanged = composer.changedInstance(activity) | fullscreenFlags == 32;
            Object rememberedOrientation = composer.rememberedValue();
            if (orientationChanged || rememberedOrientation == empty) {
                rememberedOrientation = new OrientationEffect(activity, fullscreen, 1);
                composer.updateRememberedValue(rememberedOrientation);
            }
            Effects.disposableEffect1(activity, (Fn1) rememberedOrientation, composer);
            Boolean launchKey = fullscreen;
            int launchChanged = fullscreenFlags == 32 ? 1 : 0;
            Object rememberedLaunch = composer.rememberedValue();
            if (launchChanged != 0 || rememberedLaunch == empty) {
                rememberedLaunch = new FullscreenStateEffect(fullscreen, viewState, null, 1);
                composer.updateRememberedValue(rememberedLaunch);
            }
            Effects.launchedEffect(composer, (Fn2) rememberedLaunch, launchKey);
            BoxPolicy measurePolicy = BoxHelpers.boxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            // A new layout node is created on first insertion. Afterwards the existing node is
            // reused and only its setters are reapplied.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            LayoutHelpers.setValue(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
            LayoutHelpers.setValue(composer, NodeSetters.SET_RESOLVED_LOCALS, localMap);
            KeyHashSetter keyHashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only for a new node or when it differs from the stored one.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeInternals.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            LayoutHelpers.setValue(composer, NodeSetters.SET_MODIFIER, materialized);
            FillElement fillModifier = androidx.compose.foundation.layout.d.c;
            // The view factory is rebuilt when the player, fullscreen flag, or toggle callback
            // changes, or when the constant slot reads changed.
            boolean factoryInputs = composer.changedInstance(player) | fullscreenFlags == 32 | (dirty & 0x380) == 256;
            int nullFlags = dirty & 0x1c00;
            boolean factoryChanged = nullFlags == 2048 | factoryInputs;
            Object rememberedFactory = composer.rememberedValue();
            Object factoryValue;
            MutableValue viewStateRef;
            boolean fallback;
            if (!factoryChanged && rememberedFactory != empty) {
                factoryValue = rememberedFactory;
                viewStateRef = viewState;
                fallback = false;
            } else {
                fallback = false;
                factoryValue = new PlayerViewFactory(player, fullscreen, onToggleFullscreen, viewStateRef = viewState, 1);
                composer.updateRememberedValue(factoryValue);
            }
            Fn1 viewFactory = (Fn1) factoryValue;
            int releaseChanged = nullFlags == 2048 ? 1 : 0;
            Object rememberedRelease = composer.rememberedValue();
            if (releaseChanged != 0 || rememberedRelease == empty) {
                rememberedRelease = new ViewReleaseLambda(11, viewStateRef);
                composer.updateRememberedValue(rememberedRelease);
            }
            Fn1 onRelease = (Fn1) rememberedRelease;
            boolean updateChanged = composer.changedInstance(player) | (fullscreenFlags == 32 ? true : fallback);
            Object rememberedUpdate = composer.rememberedValue();
            if (updateChanged || rememberedUpdate == empty) {
                rememberedUpdate = new PlayerViewUpdater(player, fullscreen, viewStateRef, 1);
                composer.updateRememberedValue(rememberedUpdate);
            }
            androidx.compose.ui.viewinterop.a.b(viewFactory, fillModifier, onRelease, (Fn1) rememberedUpdate, composer, 48);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PlayerViewRestart(player, fullscreen, onToggleFullscreen, modifier, changed, 0);
        }
    }

    public static final void movieListScreen(Fn0 onBack, Fn1 onMovieClick, Fn0 onEmptyAction, MovieListViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-931313894);
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(onMovieClick) ? 32 : 16) | (composer.changedInstance(onEmptyAction) ? 256 : 128) | 0x400;
        MovieListViewModel model;
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            model = viewModel;
        } else {
            composer.startDefaults();
            int dirtyResolved;
            // With the force bit set and valid defaults, the previously resolved view model is
            // kept and no new one is created.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing the viewModel slot leaves the defaulted parameter out of the flags
                // passed on.
                dirtyResolved = dirty & ~0x1c00;
                model = viewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                // The default view model is scoped to the nearest ViewModelStoreOwner, using that
                // owner's default creation extras when it provides them.
                StoreOwner owner = ViewModelStoreOwnerLocal.current(composer);
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelFactory factory = Effects.viewModelFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                Extras extras = owner instanceof HasDefaultExtras ? ((HasDefaultExtras) owner).defaultCreationExtras() : EmptyExtras.INSTANCE;
                BaseViewModel created = ComposeBridge.viewModel(MovieListViewModel.class, owner, factory, extras, composer);
                composer.end(false);
                composer.end(false);
                model = (MovieListViewModel) created;
                dirtyResolved = dirty & ~0x1c00;
            }
            composer.endDefaults();
            ObservableState uiState = ComposeCollect.collectAsState(model.state, composer);
            ObservableState activeState = ComposeCollect.collectAsState(model.active, composer);
            Object rememberedSnackbar = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (rememberedSnackbar == empty) {
                rememberedSnackbar = new SnackbarState();
                composer.updateRememberedValue(rememberedSnackbar);
            }
            SnackbarState snackbarState = (SnackbarState) rememberedSnackbar;
            String clearedMessage = ComposeHelpers.stringResource(R.string.list_cleared, composer);
            Boolean active = (Boolean) activeState.getValue();
            boolean activeChanged = composer.changed(activeState) | composer.changedInstance(model);
            Object rememberedActiveHandler = composer.rememberedValue();
            if (activeChanged || rememberedActiveHandler == empty) {
                rememberedActiveHandler = new StateSyncLambda(model, 15, activeState);
                composer.updateRememberedValue(rememberedActiveHandler);
            }
            ComposeUtils.booleanEffect(active, null, (Fn1) rememberedActiveHandler, composer, 0);
            String message = ((MovieListState) uiState.getValue()).message;
            boolean messageChanged = composer.changed(uiState) | composer.changed(clearedMessage) | composer.changedInstance(model);
            Object rememberedMessageEffect = composer.rememberedValue();
            if (messageChanged || rememberedMessageEffect == empty) {
                MovieListViewModel captured;
                SnackbarLaunch launch = new SnackbarLaunch(clearedMessage, snackbarState, captured = model, uiState, null, 16);
                model = captured;
                composer.updateRememberedValue(launch);
                rememberedMessageEffect = launch;
            }
            Effects.launchedEffect2(message, clearedMessage, (Fn2) rememberedMessageEffect, composer);
            MovieListState listState = (MovieListState) uiState.getValue();
            boolean isActive = (Boolean) activeState.getValue();
            // Every callback reference is rebuilt only when the model instance changes, so
            // children see stable lambdas across recompositions.
            boolean loadChanged = composer.changedInstance(model);
            Object rememberedLoad = composer.rememberedValue();
            if (loadChanged || rememberedLoad == empty) {
                FunctionRef0 ref = new FunctionRef0(0, model, MovieListViewModel.class, "load", "load()V", 0, 0, 3);
                composer.updateRememberedValue(ref);
                rememberedLoad = ref;
            }
            Fn0 onLoad = (Fn0) rememberedLoad;
            boolean removeChanged = composer.changedInstance(model);
            Object rememberedRemove = composer.rememberedValue();
            if (removeChanged || rememberedRemove == empty) {
                rememberedRemove = new FunctionRef1(1, model, MovieListViewModel.class, "removeMovie", "removeMovie(I)V", 0, 0, 27);
                composer.updateRememberedValue(rememberedRemove);
            }
            Fn1 onRemove = (Fn1) rememberedRemove;
            boolean clearChanged = composer.changedInstance(model);
            Object rememberedClear = composer.rememberedValue();
            if (clearChanged || rememberedClear == empty) {
                FunctionRef0 ref = new FunctionRef0(0, model, MovieListViewModel.class, "clearAll", "clearAll()V", 0, 0, 4);
                composer.updateRememberedValue(ref);
                rememberedClear = ref;
            }
            Fn0 onClearAll = (Fn0) rememberedClear;
            boolean loadMoreChanged = composer.changedInstance(model);
            Object rememberedLoadMore = composer.rememberedValue();
            if (loadMoreChanged || rememberedLoadMore == empty) {
                FunctionRef0 ref = new FunctionRef0(0, model, MovieListViewModel.class, "loadMore", "loadMore()V", 0, 0, 5);
                composer.updateRememberedValue(ref);
                rememberedLoadMore = ref;
            }
            Fn0 onLoadMore = (Fn0) rememberedLoadMore;
            int shifted = dirtyResolved << 9;
            // The flags are shifted so the three callback slots land in the positions
            // movieListContent expects. The snackbar slot is marked "same".
            movieListContent(listState, isActive, snackbarState, onBack, onMovieClick, onEmptyAction, onLoad, onRemove, onClearAll, onLoadMore, composer, shifted & 0x1c00 | 0x180 | 0xe000 & shifted | shifted & 0x70000);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(onBack, onMovieClick, onEmptyAction, model, changed, 14);
        }
    }

    public static final void movieListContent(MovieListState state, boolean active, SnackbarState snackbarState, Fn0 onBack, Fn1 onMovieClick, Fn0 onEmptyAction, Fn0 onLoad, Fn1 onRemove, Fn0 onClearAll, Fn0 onLoadMore, Composer composer,
            int changed) {
        boolean refreshing = state.refreshing;
        composer.startRestartGroup(1353128363);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(active) ? 32 : 16;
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
        int dirtyAll = (0x30000000 & changed) == 0 ? dirty | (composer.changedInstance(onLoadMore) ? 536870912 : 268435456) : dirty;
        if ((dirtyAll & 0x12492493) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ItemFocusState focusState = FocusHelpers.rememberFocusState(composer);
            Object rememberedRequester = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            FocusTarget requester = (FocusTarget) (rememberedRequester == empty ? ComposeInternals.rememberFocusRequester(composer) : rememberedRequester);
            boolean loadingOrInactive;
            // The placeholder counts as shown whenever the list is loading or inactive.
            if (!state.loading && active) {
                loadingOrInactive = false;
            } else {
                loadingOrInactive = true;
            }
            boolean keyNavigation = FocusHelpers.isKeyNavigation(composer);
            Iterable items = state.items;
            ArrayList ids = new ArrayList<>(IterableUtils.collectionSizeOrDefault(items, 10));
            for (MovieListItem item : (Iterable<MovieListItem>) items) {
                ids.add(Integer.valueOf(item.getId()));
            }
            boolean focusChanged = composer.changed(focusState) | composer.changedInstance(ids);
            Object rememberedSync = composer.rememberedValue();
            if (focusChanged || rememberedSync == empty) {
                rememberedSync = new FocusSyncLambda(focusState, ids, 1);
                composer.updateRememberedValue(rememberedSync);
            }
            Effects.sideEffect((Fn0) rememberedSync, composer);
            Object[] placeholderKeys = {loadingOrInactive};
            // Under key navigation, focus goes to the placeholder while it is shown.
            boolean focusPlaceholder = loadingOrInactive && keyNavigation;
            Object[] listKeys = new Object[2];
            FocusHelpers.requestFocusWhen(requester, placeholderKeys, focusPlaceholder, false, composer, 6, 8);
            FocusTarget itemRequester = focusState.requester;
            listKeys[0] = CollectionUtils.firstOrNull(ids);
            listKeys[1] = refreshing;
            // Otherwise focus goes to the first item once the list is non-empty and not
            // refreshing. Keying on the first id and refreshing repeats the request when either
            // changes.
            FocusHelpers.requestFocusWhen(itemRequester, listKeys, keyNavigation && !loadingOrInactive && !refreshing && !ids.isEmpty(), false, composer, 0, 8);
            ListState listState = ListStates.rememberListState(composer);
            FocusHelpers.restoreFocus(focusState, ids, listState, 1, keyNavigation && !loadingOrInactive && !refreshing, composer, 3072);
            Boolean hasMore = state.hasMore;
            // The load-more effect restarts whenever listState or hasMore changes. Its lambda is
            // rebuilt when the list state, the state object, or onLoadMore changes.
            boolean loadMoreChanged = composer.changed(listState) | composer.changedInstance(state) | (dirtyAll & 0x70000000) == 536870912;
            Object rememberedLoadMore = composer.rememberedValue();
            if (loadMoreChanged || rememberedLoadMore == empty) {
                rememberedLoadMore = new LoadMoreEffect(listState, state, onLoadMore, null);
                composer.updateRememberedValue(rememberedLoadMore);
            }
            Effects.launchedEffect2(listState, hasMore, (Fn2) rememberedLoadMore, composer);
            long background = Colors.BLACK;
            Scaffolds.scaffold(null, null, null, ComposeRuntime.composableLambda(-1645159899, new SnackbarHostLambda(snackbarState, 1), composer), null, 0, background, 0L, null,
                    ComposeRuntime.composableLambda(801262908, new MovieListBody(state, active, onLoad, listState, onMovieClick, focusState, onRemove, onBack, onClearAll, onEmptyAction, requester), composer), composer, 806882304, 439);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new MovieListContentRestart(state, active, snackbarState, onBack, onMovieClick, onEmptyAction, onLoad, onRemove, onClearAll, onLoadMore, changed);
        }
    }

    public static final void movieRow(MovieListItem item, Fn0 onClick, Fn0 onRemove, FocusTarget focusRequester, Composer composer, int changed) {
        composer.startRestartGroup(1079047359);
        int dirty = changed | (composer.changedInstance(item) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changedInstance(onRemove) ? 256 : 128) | (composer.changed(focusRequester) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Integer year = item.getYear();
            String yearText = year != null ? year.toString() : null;
            // The subtitle joins the year and up to two genres, dropping a missing year or an
            // empty genre text. Example: 1999 with Drama, Crime, Thriller gives "1999  •  Drama ·
            // Crime".
            String genresText = CollectionUtils.joinToString(CollectionUtils.take(item.getGenres(), 2), " \u00b7 ", null, null, null, 62);
            String subtitle = CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{yearText, !StringUtils.isBlank(genresText) ? genresText : null}), "  \u2022  ", null, null, null, 62);
            String removeLabel = ComposeHelpers.stringResource(R.string.remove_from_list, composer);
            ComposableLambda rowContent = ComposeRuntime.composableLambda(711934510, new MovieInfoLambda(item, 5, subtitle), composer);
            int shifted = dirty >> 3;
            MovieCards.removableCard(onClick, onRemove, removeLabel, null, focusRequester, rowContent, composer, shifted & 0x70 | (shifted & 0xe | 0x30000) | dirty << 3 & 0xe000);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(item, onClick, onRemove, focusRequester, changed, 13);
        }
    }

    public static final void saveableStateProvider(SaveableStateHolder holder, ComposableLambda content, Composer composer, int changed) {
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
            StoreOwner owner = ViewModelStoreOwnerLocal.current(composer);
            if (owner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            Extras extras = owner instanceof HasDefaultExtras ? ((HasDefaultExtras) owner).defaultCreationExtras() : EmptyExtras.INSTANCE;
            KClassRef modelClass = KotlinReflection.kotlinClass(SaveableStateViewModel.class);
            composer.startReplaceableGroup(1673618944);
            BaseViewModel created = ComposeBridge.getViewModel(owner, modelClass, null, extras);
            composer.end(false);
            composer.end(false);
            SaveableStateViewModel stateModel = (SaveableStateViewModel) created;
            // The holder is held weakly, so the view model, which can outlive this composition,
            // does not keep it reachable.
            stateModel.holderRef = new WeakReference<>(holder);
            // Keying content by the view model's id ties saved state to that owner-scoped
            // instance.
            holder.provide(stateModel.id, content, composer, dirty << 6 & 0x380 | dirty & 0x70);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SaveableRestart(changed, 10, holder, content);
        }
    }

    public static final Bounds cursorRect(DensityScope density, int offset, TransformedTextValue transformed, TextLayout layout, boolean rtl, int width) {
        Bounds cursor;
        if (layout != null) {
            // The offset is mapped into transformed text before lookup. Without a layout the
            // cursor starts from a zero rectangle.
            cursor = layout.getCursorRect(transformed.offsetMapping.originalToTransformed(offset));
        } else {
            cursor = Bounds.ZERO;
        }
        float left = cursor.left;
        int thickness = density.roundToPx(CursorDefaults.THICKNESS);
        // In RTL the cursor is mirrored across width. Example: width 100, left 30, thickness 2
        // gives 68..70. In LTR it gives 30..32.
        float newLeft = rtl ? width - left - thickness : left;
        float newRight = rtl ? width - left : thickness + left;
        float top = cursor.top;
        float bottom = cursor.bottom;
        return new Bounds(newLeft, top, newRight, bottom);
    }

    public static final void addPointerChange(VelocityTrackerState tracker, PointerChange change) {
        AxisTracker yTracker = tracker.yTracker;
        AxisTracker xTracker = tracker.xTracker;
        boolean down = ComposeUtils.isDownChange(change);
        long uptime = change.uptimeMillis;
        // A down event starts a new gesture: both axes drop their samples and the last event time
        // is reset.
        if (down) {
            ArrayUtils.fill((Sample[]) xTracker.samples, null);
            xTracker.index = 0;
            ArrayUtils.fill((Sample[]) yTracker.samples, null);
            yTracker.index = 0;
            tracker.lastEventTime = 0L;
        }
        if (!ComposeUtils.isUpChange(change)) {
            List historical = change.historical;
            if (historical == null) {
                historical = EmptyLists.INSTANCE;
            }
            int size = historical.size();
            // Historical samples are added before the current position so each axis receives
            // points in time order.
            for (int i = 0; i < size; i++) {
                HistoricalSample sample = (HistoricalSample) historical.get(i);
                long sampleTime = sample.uptimeMillis;
                long samplePosition = sample.position;
                xTracker.addDataPoint(Offsets.getX(samplePosition), sampleTime);
                yTracker.addDataPoint(Offsets.getY(samplePosition), sampleTime);
            }
            long position = change.position;
            xTracker.addDataPoint(Offsets.getX(position), uptime);
            yTracker.addDataPoint(Offsets.getY(position), uptime);
        }
        // If the pointer lifts more than 40 ms after the previous event, the samples are discarded
        // before the time is recorded.
        if (ComposeUtils.isUpChange(change) && uptime - tracker.lastEventTime > 40L) {
            ArrayUtils.fill((Sample[]) xTracker.samples, null);
            xTracker.index = 0;
            ArrayUtils.fill((Sample[]) yTracker.samples, null);
            yTracker.index = 0;
            tracker.lastEventTime = 0L;
        }
        tracker.lastEventTime = uptime;
    }

    public static String badPositionIndex(String desc, int index, int size) {
        // A negative index is reported first. Otherwise the index is taken to exceed size, and a
        // negative size is rejected as an argument error.
        if (index < 0) {
            return DescriptorKind.lenientFormat("%s (%s) must not be negative", desc, index);
        }
        if (size >= 0) {
            return DescriptorKind.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
        Errors.illegalArgument(Texts.concat(size, "negative size: "));
        return null;
    }

    public static ArrayList buildOpusInitializationData(byte[] header) {
        // The pre-skip is a little-endian 16-bit sample count at header bytes 10-11, converted
        // from 48 kHz samples to nanoseconds. Multiplying before dividing keeps precision, and
        // long arithmetic avoids overflow. Example: 312 samples give 312 * 1e9 / 48000 = 6500000
        // ns. The header must be at least 12 bytes long.
        long preSkipNanos = ((header[11] & 0xff) << 8 | header[10] & 0xff) * 1000000000L / 48000L;
        ArrayList list = new ArrayList<>(3);
        // The list order is the header, then the pre-skip, then the second long, each in native
        // byte order.
        list.add(header);
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNanos).array());
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return list;
    }

    public static final SerialDescriptor carrierDescriptor(SerialDescriptor descriptor, SerializerModule module) {
        if (Checks.areEqual(descriptor.getKind(), SerialKinds.CONTEXTUAL)) {
            // Contextual descriptors are returned as they are, without consulting the module.
            Checks.capturedKClass(descriptor);
            return descriptor;
        }
        // While f() holds, the descriptor is replaced by its first element's descriptor,
        // repeatedly.
        return descriptor.f() ? carrierDescriptor(descriptor.getElementDescriptor(0), module) : descriptor;
    }

    public static void checkArgument(boolean expression, String template, long arg) {
        if (expression) {
            return;
        }
        Errors.illegalArgument(DescriptorKind.lenientFormat(template, arg));
    }

    public static void checkElementIndex(int index, int size) {
        // Element indexes must lie in [0, size).
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                Errors.illegalArgument(Texts.concat(size, "negative size: "));
                return;
            }
            message = DescriptorKind.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = DescriptorKind.lenientFormat("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    public static void checkElementsNotNull(int count, Object[] array) {
        // Only the first count entries are checked, and the first null index found is reported.
        for (int i = 0; i < count; i++) {
            if (array[i] == null) {
                throw new NullPointerException(Texts.concat(i, "at index "));
            }
        }
    }

    public static void checkPositionIndex(int index, int size) {
        // Position indexes may equal size, so [0, size] is accepted.
        if (index >= 0 && index <= size) {
            return;
        }
        BoundsErrors.indexOutOfBounds(badPositionIndex("index", index, size));
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            // The message names the first failing check: start out of range, then end out of
            // range, then end before start.
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? DescriptorKind.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : badPositionIndex("end index", end, size) : badPositionIndex("start index", start, size));
        }
    }

    public static boolean completeWithNull(FutureState future) {
        return future.complete(null, false);
    }

    public static final ResultFailure createFailure(Throwable e) {
        return new ResultFailure(e);
    }

    public static final float dot(float[] first, float[] second) {
        // The length comes from first, so second must be at least as long.
        int length = first.length;
        float sum = 0.0F;
        for (int i = 0; i < length; i++) {
            sum += first[i] * second[i];
        }
        return sum;
    }

    // 0: no decoder reports performance points, 1: none covers the reference point, 2: one does.
    public static int checkAvcPerformance(boolean secure) {
        // The query includes decoders for the alternative MIME type and also returns 0 when the
        // decoder query throws.
        try {
            FormatBuilder builder = new FormatBuilder();
            builder.sampleMimeType = MimeTypeUtils.normalize("video/avc");
            TrackFormat format = new TrackFormat(builder);
            String mimeType = format.sampleMimeType;
            if (mimeType != null) {
                List decoders = CodecLookup.getDecoderInfos(mimeType, secure, false);
                String alternativeMimeType = CodecLookup.getAlternativeMimeType(format);
                List alternativeDecoders = alternativeMimeType == null ? ImmutableArrayList.EMPTY : CodecLookup.getDecoderInfos(alternativeMimeType, secure, false);
                ListBuilder listBuilder = ImmutableListBase.builder();
                listBuilder.addAll(decoders);
                listBuilder.addAll(alternativeDecoders);
                ImmutableArrayList allDecoders = listBuilder.build();
                for (int i = 0; i < allDecoders.size; i++) {
                    if (((CodecInfo) allDecoders.get(i)).capabilities != null && ((CodecInfo) allDecoders.get(i)).capabilities.getVideoCapabilities() != null) {
                        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = ((CodecInfo) allDecoders.get(i)).capabilities
                                .getVideoCapabilities().getSupportedPerformancePoints();
                        // Only the first decoder that reports performance points decides the
                        // result, and later decoders are not examined.
                        if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                            PerformancePoints.checkApiLevel();
                            MediaCodecInfo.VideoCapabilities.PerformancePoint point = PerformancePoints.referencePoint();
                            for (int j = 0; j < supportedPerformancePoints.size(); j++) {
                                if (supportedPerformancePoints.get(j).covers(point)) {
                                    return 2;
                                }
                            }
                            return 1;
                        }
                    }
                }
            }
        } catch (DecoderQueryException e) {}
        return 0;
    }

    public static final ActivityHost findActivity(Context context) {
        // Wrappers are unwrapped recursively through their base contexts. A null context or a
        // chain without a host gives null.
        if (context instanceof ActivityHost) {
            return (ActivityHost) context;
        }
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            return findActivity(baseContext);
        }
        return null;
    }

    public static final int findParagraphEnd(CharSequence sequence, int start) {
        int length = sequence.length();
        // The result is the index of the next newline at or after start, or the length. Example:
        // "ab\ncd" from 0 gives 2.
        for (; start < length; start++) {
            if (sequence.charAt(start) == '\n') {
                return start;
            }
        }
        return sequence.length();
    }

    public static final int findParagraphStart(CharSequence sequence, int end) {
        // The result is the index just after the nearest newline before end, or 0. Example:
        // "ab\ncd" with end 4 gives 3.
        for (; end > 0; end--) {
            if (sequence.charAt(end - 1) == '\n') {
                return end;
            }
        }
        return 0;
    }

    public static KeyTemplateSpec getKeyTemplate(String name) {
        try {
            AtomicReference registryRef = KeyRegistry.REGISTRY;
            Map map;
            // The template table is read under the registry class lock.
            synchronized (KeyRegistry.class) {
                map = Collections.unmodifiableMap(KeyRegistry.templates);
            }
            KeyTemplateSpec template = (KeyTemplateSpec) map.get(name);
            if (template == null) {
                // An unknown name throws GeneralSecurityException, which is passed on undeclared.
                throw new GeneralSecurityException("cannot find key template: ".concat(name));
            }
            return template;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // It never returns. The return type only lets callers write "throw sneakyThrow(e)" so the
        // compiler treats the path as ending.
        throw (T) thrown;
    }
}
