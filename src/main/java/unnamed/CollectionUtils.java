/*
 * Gathers static helpers for several jobs: packing, clamping and checking layout constraints held
 * in one long; a protobuf wire reader; turning a TLS session into a Handshake; sizing bitmaps;
 * lazily built vector icons; and the composables of a catalog filter sheet. The reader methods
 * pass byte offsets along: each returns the offset just past what it consumed and leaves the
 * decoded value in ParseState's int32Value, int64Value or objectValue, so a caller must read that
 * field before the next read overwrites it. filterSheet is the root of the composables: it
 * remembers a filter state, a map of expanded sections and a FocusNavigator, then lays out
 * filterHeader, genreChips and filterSection or filterItemsSection rows, giving each one up and
 * down focus targets from createFilterTransitions. Built icons and chip colour sets are cached, in
 * static fields or on the ColorScheme, and reused on later calls.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.widget.EdgeEffect;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.runtime.EffectsKt;
import androidx.core.widget.EdgeEffectCompat;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.window.DialogProperties;

import com.jalbemex.R;
import com.jalbemex.core.data.dto.GenreItem;

import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KClass;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.Symbol;
import okhttp3.Handshake;
import okhttp3.TlsVersion;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class CollectionUtils {

    /**
     * Filled in by getDeleteIcon on its first call and returned as is after that; null until then.
     */
    public static ImageVector cachedDeleteIcon;
    public static ImageVector cachedCompleteIcon;
    public static final int zeroValue = 0;
    public static ImageVector cachedFilterIcon;
    public static ImageVector cachedDefaultIcon;
    /**
     * Filled in by getCheckCircleIcon on its first call; later calls return this instance instead
     * of rebuilding the paths.
     */
    public static ImageVector cachedCheckCircleIcon;
    /**
     * Shared zero-length array, so callers that need an empty Continuation array can reuse one
     * instance instead of allocating.
     */
    public static final Continuation[] emptyContinuations = new Continuation[0];
    /**
     * Thirteen composable lambdas built once in the static block below; each wraps a content
     * object chosen by an integer case number, with the tracked flag set to false.
     */
    public static final ComposableLambda firstCodec;
    public static final ComposableLambda secondCodec;
    public static final ComposableLambda thirdCodec;
    public static final ComposableLambda fourthCodec;
    public static final ComposableLambda fifthCodec;
    public static final ComposableLambda sixthCodec;
    public static final ComposableLambda seventhCodec;
    public static final ComposableLambda eighthCodec;
    public static final ComposableLambda ninthCodec;
    public static final ComposableLambda tenthCodec;
    public static final ComposableLambda eleventhCodec;
    public static final ComposableLambda twelfthCodec;
    public static final ComposableLambda thirteenthCodec;

    static {
        // Each step builds a content object from a case number and wraps it in a
        // ComposableLambdaImpl under a fixed key; keys and case numbers are used as given and must
        // stay paired as they are.
        ContentLambda kallFun = new ContentLambda(11);
        firstCodec = new ComposableLambdaImpl(-1284860170, false, kallFun);
        ItemLambda andress = new ItemLambda(4);
        secondCodec = new ComposableLambdaImpl(1622977012, false, andress);
        ItemLambda andress2 = new ItemLambda(5);
        thirdCodec = new ComposableLambdaImpl(1456406946, false, andress2);
        ItemLambda andress3 = new ItemLambda(6);
        fourthCodec = new ComposableLambdaImpl(759561995, false, andress3);
        ItemLambda andress4 = new ItemLambda(7);
        fifthCodec = new ComposableLambdaImpl(1070953066, false, andress4);
        ActionContent filter = new ActionContent(0);
        sixthCodec = new ComposableLambdaImpl(882474063, false, filter);
        ActionContent filter2 = new ActionContent(1);
        seventhCodec = new ComposableLambdaImpl(927650232, false, filter2);
        StringLabelContent icon = new StringLabelContent(26);
        eighthCodec = new ComposableLambdaImpl(1373237243, false, icon);
        StringLabelContent icon2 = new StringLabelContent(27);
        ninthCodec = new ComposableLambdaImpl(-2038603172, false, icon2);
        StringLabelContent icon3 = new StringLabelContent(28);
        tenthCodec = new ComposableLambdaImpl(-686368840, false, icon3);
        BackContent filter3 = new BackContent(21);
        eleventhCodec = new ComposableLambdaImpl(57966944, false, filter3);
        BackContent filter4 = new BackContent(22);
        twelfthCodec = new ComposableLambdaImpl(-196480287, false, filter4);
        IconContent icon4 = new IconContent(14);
        thirteenthCodec = new ComposableLambdaImpl(-475211314, false, icon4);
    }

    /**
     * Shared zero-length byte array for callers that need an empty buffer without allocating one.
     */
    public static final byte[] emptyBytes = new byte[0];
    /**
     * Five distinct Symbol instances; the string only names each marker, and code that uses them
     * tells one from another by the instance.
     */
    public static final Symbol completingAlreadyState = new Symbol("COMPLETING_ALREADY");
    public static final Symbol completingWaitingChildrenState = new Symbol("COMPLETING_WAITING_CHILDREN");
    public static final Symbol completingRetryState = new Symbol("COMPLETING_RETRY");
    public static final Symbol tooLateToCancelState = new Symbol("TOO_LATE_TO_CANCEL");
    public static final Symbol sealedState = new Symbol("SEALED");
    /**
     * Two shared LockState instances, one built with false and one with true, so callers can reuse
     * them instead of creating new ones.
     */
    public static final LockState unsetLock = new LockState(false);
    public static final LockState setLock = new LockState(true);
    public static final SerialDescriptor[] emptyDescriptors = new SerialDescriptor[0];
    public static final Object lockObject = new Object();

    /**
     * Turns a list of SerialDescriptor into an array. Null and empty input both return the shared
     * emptyDescriptors array, so callers can get the same instance on every call. Every element
     * must be a SerialDescriptor, or toArray throws ArrayStoreException.
     */
    public static final SerialDescriptor[] toSerialDescriptorArray(List list) {
        if (list == null || list.isEmpty()) {
            list = null;
        }
        if (list != null) {
            SerialDescriptor[] descriptors = (SerialDescriptor[]) list.toArray(new SerialDescriptor[0]);
            if (descriptors != null) {
                return descriptors;
            }
        }
        return emptyDescriptors;
    }

    /**
     * Builds a debug label for a continuation. A DispatchingContinuation uses its own toString;
     * any other continuation gets its toString plus "@" plus its identity hash in hex. If that
     * toString throws, the failure is caught as a Result and the label falls back to the class
     * name plus the identity hash.
     */
    public static final String describeObject(Continuation continuation) {
        if (continuation instanceof DispatchingContinuation) {
            return ((DispatchingContinuation) continuation).toString();
        }
        Object result;
        try {
            // String concatenation calls continuation.toString here, which is the call that may
            // throw and send control to the catch.
            result = continuation + "@" + identityHex(continuation);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        return (String) (ResultExceptions.exceptionOrNull(result) != null
                ? continuation.getClass().getName() + "@" + identityHex(continuation) : result);
    }

    /**
     * Treats otherConstraints as a packed size (width in the high 32 bits, height in the low 32)
     * and clamps each half into the matching min and max of constraints. Example: size 500x300
     * against widths 0..400 and heights 100..200 gives 400x200.
     */
    public static final long combineConstraints(long constraints, long otherConstraints) {
        return ComposeUtils.intSize(
                RangesKt.coerceIn((int) (otherConstraints >> 32), ConstraintBits.minWidth(constraints), ConstraintBits.maxWidth(constraints)),
                RangesKt.coerceIn((int) (otherConstraints & 0xffffffffL), ConstraintBits.minHeight(constraints), ConstraintBits.maxHeight(constraints)));
    }

    // Parses a decimal number, returning null when it is malformed or does not fit into an int.
    public static Integer parseIntOrNull(String str) {
        // The labelled block leaves with parsed set to a Long on success; every failure path
        // breaks out of the loop and falls through to parsed = null below.
        Long parsed;
        parse: {
            if (!str.isEmpty()) {
                int start = 0;
                // A leading minus only moves the start; a bare "-" then has start equal to the
                // length and gives null.
                if (str.charAt(0) == '-') {
                    start = 1;
                }
                if (start != str.length()) {
                    int position = start + 1;
                    char first = str.charAt(start);
                    byte digit;
                    // Characters at or above U+0080 skip the table and count as non-digits, so the
                    // table is only indexed inside its ASCII range.
                    if (first < '\u0080') {
                        digit = DigitTable.values[first];
                    } else {
                        byte[] table = DigitTable.values;
                        digit = -1;
                    }
                    if (digit >= 0 && digit < 10) {
                        // Digits are accumulated as a negative number, because the negative long
                        // range is one larger than the positive one. Example: "-42" goes 0, -4,
                        // then -4*10-2 = -42, and since start is 1 the value stays negative.
                        long accumulated = -digit;
                        while (true) {
                            if (position >= str.length()) {
                                if (start != 0) {
                                    parsed = accumulated;
                                    break parse;
                                }
                                // With no minus sign the total is negated; Long.MIN_VALUE has no
                                // positive counterpart, so that case ends in null.
                                if (accumulated == Long.MIN_VALUE) {
                                    break;
                                }
                                parsed = -accumulated;
                                break parse;
                            }
                            int nextPosition = position + 1;
                            char current = str.charAt(position);
                            byte nextDigit;
                            if (current < '\u0080') {
                                nextDigit = DigitTable.values[current];
                            } else {
                                byte[] table = DigitTable.values;
                                nextDigit = -1;
                            }
                            // A non-digit anywhere fails the whole string. The bound stops
                            // accumulated*10 from overflowing: any value below it would pass
                            // Long.MIN_VALUE after the multiply.
                            if (nextDigit < 0 || nextDigit >= 10 || accumulated < -922337203685477580L) {
                                break;
                            }
                            long multiplied = accumulated * 10L;
                            long digitValue = nextDigit;
                            // Second overflow guard: subtracting the digit must not go below
                            // Long.MIN_VALUE, so the check is done before the subtraction.
                            if (multiplied < Long.MIN_VALUE + digitValue) {
                                break;
                            }
                            accumulated = multiplied - digitValue;
                            position = nextPosition;
                        }
                    }
                }
            }
            parsed = null;
        }
        // The parse works in long range; a value is returned only if it survives narrowing to int
        // unchanged. For example "3000000000" parses as a long but gives null here.
        if (parsed != null && parsed.longValue() == parsed.intValue()) {
            return parsed.intValue();
        }
        return null;
    }

    /**
     * Narrows a to the overlap with b: each bound of b is clamped into a's matching range, and the
     * result is checked and packed by checkedConstraints. Example: a widths 0..400 and b widths
     * 100..600 give widths 100..400.
     */
    public static final long intersectConstraints(long a, long b) {
        return checkedConstraints(RangesKt.coerceIn(
                        ConstraintBits.minWidth(b),
                        ConstraintBits.minWidth(a),
                        ConstraintBits.maxWidth(a)),
                RangesKt.coerceIn(
                        ConstraintBits.maxWidth(b),
                        ConstraintBits.minWidth(a),
                        ConstraintBits.maxWidth(a)),
                RangesKt.coerceIn(
                        ConstraintBits.minHeight(b),
                        ConstraintBits.minHeight(a),
                        ConstraintBits.maxHeight(a)),
                RangesKt.coerceIn(
                        ConstraintBits.maxHeight(b),
                        ConstraintBits.minHeight(a),
                        ConstraintBits.maxHeight(a)));
    }

    /**
     * Builds a TweenSpec whose first argument (its duration) and easing can fall back to defaults
     * chosen by mask bits. Bit 1 forces 300 for the first argument, bit 4 forces FastOutSlowIn
     * easing, and bit 2 set gives a delay of 0 while bit 2 clear gives 90.
     */
    public static TweenSpec createDefaultSpec(int stiffness, int mask, Easing easing) {
        int stiffness2 = (mask & 1) != 0 ? 300 : stiffness;
        int delay = (mask & 2) != 0 ? 0 : 90;
        Easing easing2 = (mask & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing;
        return new TweenSpec(stiffness2, delay, easing2);
    }

    /**
     * Clamps a width into the min and max width held in packed constraints; clampHeight below does
     * the same for height.
     */
    public static final int clampWidth(int width, long constraints) {
        return RangesKt.coerceIn(width, ConstraintBits.minWidth(constraints), ConstraintBits.maxWidth(constraints));
    }

    /**
     * Unwraps a ResultWrapper whose value is non-null. Any other object, or a wrapper holding
     * null, is returned unchanged.
     */
    public static final Object unwrapValue(Object value) {
        ResultWrapper wrapper;
        if (value instanceof ResultWrapper) {
            wrapper = (ResultWrapper) value;
        } else {
            wrapper = null;
        }
        if (wrapper != null) {
            ResultValue inner = wrapper.value;
            if (inner != null) {
                return inner;
            }
        }
        return value;
    }

    public static final int clampHeight(int height, long constraints) {
        return RangesKt.coerceIn(height, ConstraintBits.minHeight(constraints), ConstraintBits.maxHeight(constraints));
    }

    /**
     * Always throws UnsupportedOperationException and never returns normally.
     */
    public static final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Packs four bounds into one long. Layout: a two-bit focus code in bits 0-1, minWidth from bit
     * 2, maxWidth+1 from bit 33, minHeight from bit 15+shift and maxHeight+1 from bit 46+shift.
     * Example: widths 0..100 and heights 0..200 need 13 bits each, so focus and shift are 0 and
     * the value is 101<<33 | 201<<46.
     */
    public static final long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int heightValue;
        // An unbounded maximum (Integer.MAX_VALUE) needs no bits of its own, so the bit count is
        // based on the minimum instead.
        if (maxHeight == Integer.MAX_VALUE) {
            heightValue = minHeight;
        } else {
            heightValue = maxHeight;
        }
        int heightBits = minBitsFor(heightValue);
        int widthValue;
        if (maxWidth == Integer.MAX_VALUE) {
            widthValue = minWidth;
        } else {
            widthValue = maxWidth;
        }
        int widthBits = minBitsFor(widthValue);
        // The two sizes share 31 bits of room; minBitsFor returns 255 for values too large for any
        // bucket, so such a value always fails here.
        if (heightBits + widthBits > 31) {
            throw new IllegalArgumentException("Can't represent a width of " + widthValue + " and height of " + heightValue
                    + " in Constraints");
        }
        // The maximum is stored plus one so that zero can mean unbounded: Integer.MAX_VALUE + 1
        // overflows to a negative number, and ANDing with the inverted sign mask (x >> 31 is all
        // ones when x is negative) turns it into 0.
        int maxWidthPlusOne = maxWidth + 1;
        int widthField = maxWidthPlusOne & ~(maxWidthPlusOne >> 31);
        int maxHeightPlusOne = maxHeight + 1;
        int heightField = maxHeightPlusOne & ~(maxHeightPlusOne >> 31);
        int focus = 0;
        // Maps the width bucket to the focus code: 13 bits gives 0, 15 gives 1, 16 gives 2, 18
        // gives 3.
        if (widthBits != 13) {
            if (widthBits != 18) {
                if (widthBits != 15) {
                    if (widthBits == 16) {
                        focus = 2;
                    }
                } else {
                    focus = 1;
                }
            } else {
                focus = 3;
            }
        }
        // The shift comes out as the width's bit count minus 13: focus 0 gives 0, focus 1 gives 2,
        // focus 2 gives 3 and focus 3 gives 5.
        int shift = ((focus & 2) >> 1) * 3 + ((focus & 1) << 1);
        return (long) widthField << 33 | (focus | (long) minWidth << 2) | (long) minHeight << shift + 15
                | (long) heightField << shift + 46;
    }

    /**
     * Each call builds a new FrozenList with the argument 10; none is shared.
     */
    public static FrozenList createEmptyList() {
        return new FrozenList(10);
    }

    /**
     * Reads a length-prefixed bytes field. The length varint comes first; a negative length or one
     * longer than the rest of the array throws before any copying. Returns the offset just past
     * the payload and leaves the value in objectValue.
     */
    public static int readBytesField(byte[] bArr, int valueOffset, ParseState parseState) throws InvalidBufferException {
        int newOffset = readVarint32(bArr, valueOffset, parseState);
        int byteCount = parseState.int32Value;
        if (byteCount < 0) {
            throw InvalidBufferException.negativeSize();
        }
        if (byteCount > bArr.length - newOffset) {
            throw InvalidBufferException.truncatedMessage();
        }
        // An empty field reuses the shared ByteString.EMPTY.
        if (byteCount == 0) {
            parseState.objectValue = ByteString.EMPTY;
            return newOffset;
        }
        // ByteString.copyFrom copies the bytes, so the parsed value does not change if the input
        // array is reused later.
        parseState.objectValue = ByteString.copyFrom(bArr, newOffset, byteCount);
        return newOffset + byteCount;
    }

    /**
     * Reads four bytes at offset i as a little-endian int, with no bounds check of its own.
     * Example: bytes 01 02 03 04 give 0x04030201. Each byte is masked with 0xff so sign extension
     * does not spread into higher bits.
     */
    public static int readFixed32(int i, byte[] bArr) {
        int low = bArr[i] & 0xff | (bArr[i + 1] & 0xff) << 8 | (bArr[i + 2] & 0xff) << 16;
        return (bArr[i + 3] & 0xff) << 24 | low;
    }

    /**
     * Eight-byte little-endian version of readFixed32, built in a long so that each shift up to 56
     * keeps every bit.
     */
    public static long readFixed64(int i, byte[] bArr) {
        long low = bArr[i] & 0xffL | (bArr[i + 1] & 0xffL) << 8 | (bArr[i + 2] & 0xffL) << 16 | (bArr[i + 3] & 0xffL) << 24
                | (bArr[i + 4] & 0xffL) << 32 | (bArr[i + 5] & 0xffL) << 40 | (bArr[i + 6] & 0xffL) << 48;
        return (bArr[i + 7] & 0xffL) << 56 | low;
    }

    /**
     * Reads one length-delimited message, then keeps reading while the next tag equals tag. Each
     * instance is made immutable before it is added to repeatedList. When a different tag turns
     * up, the offset from before that tag is returned, so the caller reads the tag again itself.
     */
    public static int readMessageRepeated(MessageFactory factory, int tag, byte[] bArr, int valueOffset, int max,
            RepeatedList repeatedList, ParseState parseState) throws InvalidBufferException {
        Object newInstance = factory.newInstance();
        int offset = readMessageField(newInstance, factory, bArr, valueOffset, max, parseState);
        factory.makeImmutable(newInstance);
        parseState.objectValue = newInstance;
        repeatedList.add(newInstance);
        while (offset < max) {
            // itemOffset is used only if the tag matches; otherwise it is dropped, leaving offset
            // pointing at the unmatched tag.
            int itemOffset = readVarint32(bArr, offset, parseState);
            if (tag != parseState.int32Value) {
                break;
            }
            Object nextInstance = factory.newInstance();
            offset = readMessageField(nextInstance, factory, bArr, itemOffset, max, parseState);
            factory.makeImmutable(nextInstance);
            parseState.objectValue = nextInstance;
            repeatedList.add(nextInstance);
        }
        return offset;
    }

    /**
     * Reads a length-prefixed string and decodes it with the UTF-8 Charset through the String
     * constructor. A zero length gives an empty string and does not move past the prefix; a
     * negative length throws.
     */
    public static int readStringField(byte[] bArr, int valueOffset, ParseState parseState) throws InvalidBufferException {
        int newOffset = readVarint32(bArr, valueOffset, parseState);
        int stringLength = parseState.int32Value;
        if (stringLength < 0) {
            throw InvalidBufferException.negativeSize();
        }
        if (stringLength == 0) {
            parseState.objectValue = "";
            return newOffset;
        }
        parseState.objectValue = new String(bArr, newOffset, stringLength, Charsets.UTF_8);
        return newOffset + stringLength;
    }

    /**
     * Same framing as readStringField, but the bytes go through Utf8Decoder.processor.decodeUtf8
     * instead of the String constructor, so how bad byte sequences are handled is up to that
     * decoder.
     */
    public static int readStringUtf8Field(byte[] bArr, int valueOffset, ParseState parseState) throws InvalidBufferException {
        int newOffset = readVarint32(bArr, valueOffset, parseState);
        int stringLength = parseState.int32Value;
        if (stringLength < 0) {
            throw InvalidBufferException.negativeSize();
        }
        if (stringLength == 0) {
            parseState.objectValue = "";
            return newOffset;
        }
        parseState.objectValue = Utf8Decoder.processor.decodeUtf8(bArr, newOffset, stringLength);
        return newOffset + stringLength;
    }

    /**
     * Skips one field whose tag has already been read and stores its value in unknownFields under
     * that tag. The low three bits of the tag give the wire type: 0 varint, 1 eight bytes, 2
     * length-delimited, 3 start of group, 5 four bytes. Any other type, and field number 0, throws
     * invalidTag. Returns the offset after the field.
     */
    public static int skipField(int tag, byte[] bArr, int valueOffset, int limit, UnknownFields unknownFields,
            ParseState parseState) throws InvalidBufferException {
        if (tag >>> 3 == 0) {
            throw InvalidBufferException.invalidTag();
        }
        int wireType = tag & 7;
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType != 5) {
                            throw InvalidBufferException.invalidTag();
                        }
                        unknownFields.storeField(tag, readFixed32(valueOffset, bArr));
                        valueOffset += 4;
                        return valueOffset;
                    }
                    // A group is skipped by reading nested tags into a fresh UnknownFields until
                    // the matching end tag. The end tag keeps the field number and uses wire type
                    // 4; for example, a start tag of 19 (field 2, type 3) expects 20.
                    UnknownFields group = UnknownFields.newInstance();
                    int endTag = tag & ~7 | 4;
                    int nestedTag = 0;
                    // The recursive skipField call in the loop update skips each nested field, so
                    // nested groups are handled to any depth.
                    for (; valueOffset < limit; valueOffset = skipField(nestedTag, bArr, valueOffset, limit, group, parseState)) {
                        valueOffset = readVarint32(bArr, valueOffset, parseState);
                        nestedTag = parseState.int32Value;
                        if (nestedTag == endTag) {
                            break;
                        }
                    }
                    // Reaching the limit without the end tag, or running past it, means the group
                    // is truncated or malformed.
                    if (valueOffset > limit || nestedTag != endTag) {
                        throw InvalidBufferException.parseFailure();
                    }
                    unknownFields.storeField(tag, group);
                    return valueOffset;
                }
                // Length-delimited case: the same length checks as readBytesField, with the
                // payload stored as unknown data.
                int newOffset = readVarint32(bArr, valueOffset, parseState);
                int length = parseState.int32Value;
                if (length < 0) {
                    throw InvalidBufferException.negativeSize();
                }
                if (length > bArr.length - newOffset) {
                    throw InvalidBufferException.truncatedMessage();
                }
                // An empty value shares ByteString.EMPTY instead of copying zero bytes.
                if (length == 0) {
                    unknownFields.storeField(tag, ByteString.EMPTY);
                } else {
                    unknownFields.storeField(tag, ByteString.copyFrom(bArr, newOffset, length));
                }
                return newOffset + length;
            }
            unknownFields.storeField(tag, readFixed64(valueOffset, bArr));
            valueOffset += 8;
            return valueOffset;
        }
        // Wire type 0: the varint is read as 64 bits so that values over the int range are kept
        // whole.
        int newOffset = readVarint64(bArr, valueOffset, parseState);
        unknownFields.storeField(tag, parseState.int64Value);
        return newOffset;
    }

    /**
     * Continues a varint whose first byte had its high bit set. valueOffset points at the second
     * byte. Each byte adds seven bits, and a non-negative byte (high bit clear) ends the value.
     * Example: bytes AC 02 give 0x2C | 2<<7 = 300, and the returned offset points past the 02.
     */
    public static int readVarint32Slow(int firstByte, byte[] bArr, int valueOffset, ParseState parseState) {
        int value = firstByte & 0x7f;
        int position1 = valueOffset + 1;
        byte b1 = bArr[valueOffset];
        if (b1 >= 0) {
            parseState.int32Value = value | b1 << 7;
            return position1;
        }
        int value2 = value | (b1 & 0x7f) << 7;
        int position2 = valueOffset + 2;
        byte b2 = bArr[position1];
        if (b2 >= 0) {
            parseState.int32Value = value2 | b2 << 14;
            return position2;
        }
        int value3 = value2 | (b2 & 0x7f) << 14;
        int position3 = valueOffset + 3;
        byte b3 = bArr[position2];
        if (b3 >= 0) {
            parseState.int32Value = value3 | b3 << 21;
            return position3;
        }
        int value4 = value3 | (b3 & 0x7f) << 21;
        int position4 = valueOffset + 4;
        byte b4 = bArr[position3];
        if (b4 >= 0) {
            // In the fifth byte only the low four bits fit into 32 bits; higher bits are lost in
            // the shift.
            parseState.int32Value = value4 | b4 << 28;
            return position4;
        }
        // After five bytes the int is full; any further continuation bytes are read and dropped,
        // as the loop below shows, so the offset still ends past the whole varint.
        int result = value4 | (b4 & 0x7f) << 28;
        int next;
        // Skips the remaining high bytes of an over-long varint.
        while (true) {
            next = position4 + 1;
            if (bArr[position4] >= 0) {
                break;
            }
            position4 = next;
        }
        parseState.int32Value = result;
        return next;
    }

    /**
     * Fast path: a first byte under 0x80 is the whole value. Otherwise the slow path continues
     * from the next byte with the first byte's low seven bits.
     */
    public static int readVarint32(byte[] bArr, int offset, ParseState state) {
        int next = offset + 1;
        byte first = bArr[offset];
        if (first >= 0) {
            state.int32Value = first;
            return next;
        }
        return readVarint32Slow(first, bArr, next, state);
    }

    /**
     * Reads an int32 value for a field whose tag was already read, then keeps reading tag and
     * value pairs while the tag equals tag. Every value goes into repeatedList, which must be a
     * PackedIntList or the cast fails. As in readMessageRepeated, an unmatched tag is left for the
     * caller.
     */
    public static int readPackedInt32s(int tag, byte[] bArr, int valueOffset, int limit, RepeatedList repeatedList,
            ParseState parseState) {
        PackedIntList intList = (PackedIntList) repeatedList;
        int offset = readVarint32(bArr, valueOffset, parseState);
        intList.addInt(parseState.int32Value);
        while (offset < limit) {
            int nextOffset = readVarint32(bArr, offset, parseState);
            if (tag != parseState.int32Value) {
                break;
            }
            offset = readVarint32(bArr, nextOffset, parseState);
            intList.addInt(parseState.int32Value);
        }
        return offset;
    }

    /**
     * Reads a varint of any length into a long. A first byte under 0x80 is returned at once;
     * otherwise each byte adds seven bits until one has its high bit clear.
     */
    public static int readVarint64(byte[] bArr, int valueOffset, ParseState parseState) {
        int valueOffset2 = valueOffset + 1;
        // The byte is sign-extended, so a set high bit makes first negative; that is how the fast
        // path spots a continuation byte.
        long first = bArr[valueOffset];
        if (first >= 0L) {
            parseState.int64Value = first;
            return valueOffset2;
        }
        int position = valueOffset + 2;
        byte b = bArr[valueOffset2];
        // The first two bytes are always combined here; the loop then adds one seven-bit group per
        // further byte, with shift rising by 7 each time.
        long result = first & 0x7fL | (long) (b & 0x7f) << 7;
        int shift = 7;
        while (b < 0) {
            b = bArr[position];
            shift += 7;
            result |= (long) (b & 0x7f) << shift;
            position++;
        }
        parseState.int64Value = result;
        return position;
    }

    /**
     * Works out a chip's border stroke. Mask bit 4 takes the default border colour from token 24
     * and bit 8 makes the selected border transparent. Enabled chips use the selected or the plain
     * border colour; disabled chips use transparent when selected, or token 18 at 12% alpha when
     * not.
     */
    public static BorderStrokeSpec chipColors(boolean enabled, boolean selected, long borderColor, long selectedBorderColor,
            Composer composer, int mask) {
        if ((mask & 4) != 0) {
            borderColor = ColorSchemeTokens.tokenColor(24, composer);
        }
        if ((mask & 8) != 0) {
            selectedBorderColor = ColorValues.transparent;
        }
        long disabledBorderColor = GraphicsShims.withAlpha(0.12F, ColorSchemeTokens.tokenColor(18, composer));
        long disabledSelectedBorderColor = ColorValues.transparent;
        if (enabled) {
            if (selected) {
                borderColor = selectedBorderColor;
            }
        } else if (selected) {
            borderColor = disabledSelectedBorderColor;
        } else {
            borderColor = disabledBorderColor;
        }
        // A selected chip gets a zero-width stroke and any other chip gets 1, so the colour picked
        // above only shows on unselected chips.
        return StrokeFactory.of(selected ? 0.0F : 1.0F, borderColor);
    }

    /**
     * Builds SelectableChipColors with four caller colours; mask bits 1 and 2 reset the container
     * and label colours to unspecified. Every unspecified slot falls back to the matching colour
     * in the scheme's cached default set.
     */
    public static SelectableChipColors textFieldColors(long containerColor, long labelColor, long selectedContainerColor,
            long selectedLabelColor, Composer composer, int mask) {
        if ((mask & 1) != 0) {
            containerColor = ColorValues.unspecified;
        }
        if ((mask & 2) != 0) {
            labelColor = ColorValues.unspecified;
        }
        long unspecified = ColorValues.unspecified;
        // defaultColorSet caches its result on the scheme, so this lookup does not rebuild the
        // defaults on each composition.
        SelectableChipColors themeValues = defaultColorSet((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
        // 16L is the packed value of an unspecified color.
        long flags1 = containerColor == 16L ? themeValues.containerColor : containerColor;
        long flags2 = labelColor == 16L ? themeValues.labelColor : labelColor;
        // The other nine slots compare the local unspecified value with the same sentinel, so they
        // always take the theme's colours unless that value differs from it.
        long flags3 = unspecified != 16L ? unspecified : themeValues.leadingIconColor;
        long flags4 = unspecified != 16L ? unspecified : themeValues.trailingIconColor;
        long flags5 = unspecified != 16L ? unspecified : themeValues.disabledContainerColor;
        long flags6 = unspecified != 16L ? unspecified : themeValues.disabledLabelColor;
        long flags7 = unspecified != 16L ? unspecified : themeValues.disabledLeadingIconColor;
        long flags8 = unspecified != 16L ? unspecified : themeValues.disabledTrailingIconColor;
        long flags9 = selectedContainerColor != 16L ? selectedContainerColor : themeValues.selectedContainerColor;
        long flags10 = unspecified != 16L ? unspecified : themeValues.disabledSelectedContainerColor;
        long flags11 = selectedLabelColor != 16L ? selectedLabelColor : themeValues.selectedLabelColor;
        long flags12 = unspecified != 16L ? unspecified : themeValues.selectedLeadingIconColor;
        long flags13 = unspecified == 16L ? themeValues.selectedTrailingIconColor : unspecified;
        return new SelectableChipColors(flags1, flags2, flags3, flags4, flags5, flags6, flags7, flags8, flags9, flags10, flags11,
                flags12, flags13);
    }

    /**
     * Works out where up and down focus goes from a filter section's header. Up: the first section
     * goes to the first genre chip (or to close when there are no genres); any other section goes
     * to the previous section's content if that is expanded, or to its header. Down: own content
     * if expanded, else the next header, else the bottom buttons. Example: sections [Years,
     * Country] with Years expanded and Country collapsed give Country up = Years content and down
     * = bottom.
     */
    public static final VerticalNavFilter createFilterTransitions(FocusNavigator c, CatalogState z, FilterKind f,
            Function2 p) {
        FrozenList sections = FocusNavigator.visibleSections(z);
        int indexOf = sections.indexOf(f);
        // p is called with the section's key and its default expansion and returns the current
        // expansion state.
        boolean booleanValue = (Boolean) p.invoke(FocusNavigator.keyOf(f), FocusNavigator.defaultExpanded(f));
        FocusRequester up;
        if (indexOf <= 0) {
            up = !z.genres.isEmpty() ? c.firstGenreRequester : c.closeRequester;
        } else {
            FilterKind previous = (FilterKind) sections.get(indexOf - 1);
            up = ((Boolean) p.invoke(FocusNavigator.keyOf(previous),
                    Boolean.valueOf(FocusNavigator.defaultExpanded(previous)))).booleanValue()
                    ? c.contentRequester(previous) : c.sectionRequester(previous);
        }
        FocusRequester down;
        if (booleanValue) {
            down = c.contentRequester(f);
        } else if (indexOf < sections.getSize() - 1) {
            indexOf++;
            down = c.sectionRequester((FilterKind) sections.get(indexOf));
        } else {
            down = c.bottomRequester;
        }
        return new VerticalNavFilter(up, down);
    }

    /**
     * Focus targets for leaving a section's item row: up goes back to the section's own header,
     * and down goes to the next visible section's header, or to the bottom buttons after the last
     * one.
     */
    public static final VerticalNavFilter createFilterExitTransition(FocusNavigator c, CatalogState z, FilterKind f) {
        FrozenList sections = FocusNavigator.visibleSections(z);
        int indexOf = sections.indexOf(f);
        FocusRequester up = c.sectionRequester(f);
        FocusRequester down;
        if (indexOf < sections.getSize() - 1) {
            indexOf++;
            down = c.sectionRequester((FilterKind) sections.get(indexOf));
        } else {
            down = c.bottomRequester;
        }
        return new VerticalNavFilter(up, down);
    }

    /**
     * Reads the first four bytes as a big-endian int. Example: 00 00 01 02 gives 258. The first
     * byte is not masked because its sign bits are shifted out anyway by << 24.
     */
    public static int readIntBigEndian(byte[] bArr) {
        boolean largeEnough = bArr.length >= 4;
        int length = bArr.length;
        if (largeEnough) {
            byte b1 = bArr[0];
            byte b2 = bArr[1];
            byte b3 = bArr[2];
            return bArr[3] & 0xff | (b1 << 24 | (b2 & 0xff) << 16 | (b3 & 0xff) << 8);
        }
        // An array shorter than four bytes is reported through ErrorLog; 0 comes back only if that
        // call returns.
        ErrorLog.illegalArgument(CommonHelpers.formatMessage("array too small: %s < %s", length, 4));
        return 0;
    }

    /**
     * Turns a finished SSL session into Handshake. A missing cipher suite, a NULL cipher
     * suite, a missing protocol or the protocol "NONE" are reported through the error helpers.
     * null is returned only if those helpers come back.
     */
    public static Handshake toTlsInfo(SSLSession sSLSession) {
        List emptyList = CollectionsKt.emptyList();
        String cipherSuiteString = sSLSession.getCipherSuite();
        if (cipherSuiteString != null) {
            // The check passes only when the suite is neither TLS_NULL_WITH_NULL_NULL nor
            // SSL_NULL_WITH_NULL_NULL.
            if (cipherSuiteString.equals("TLS_NULL_WITH_NULL_NULL") ? false
                    : !cipherSuiteString.equals("SSL_NULL_WITH_NULL_NULL")) {
                CipherSuiteInfo cipherSuite = CipherSuiteInfo.registry.forJavaName(cipherSuiteString);
                String protocol = sSLSession.getProtocol();
                if (protocol != null) {
                    if (!"NONE".equals(protocol)) {
                        TlsVersion tlsVersion = TlsVersion.Companion.forJavaName(protocol);
                        List peerList;
                        // getPeerCertificates throws SSLPeerUnverifiedException when the peer was
                        // not authenticated; that case gives an empty peer list instead of failing
                        // the handshake.
                        try {
                            Certificate[] peerCertificates = sSLSession.getPeerCertificates();
                            if (peerCertificates != null) {
                                // The certificate arrays are copied with Arrays.copyOf before
                                // being turned into lists, so later changes to the session's
                                // arrays do not reach the Handshake.
                                peerList = CertificateUtils.toList(Arrays.copyOf(peerCertificates, peerCertificates.length));
                            } else {
                                peerList = emptyList;
                            }
                        } catch (SSLPeerUnverifiedException e) {
                            peerList = emptyList;
                        }
                        Certificate[] localCertificates = sSLSession.getLocalCertificates();
                        List localList = localCertificates != null
                                ? CertificateUtils.toList(Arrays.copyOf(localCertificates, localCertificates.length))
                                : emptyList;
                        // Peer certificates are passed wrapped in a CertificateSupplier, while
                        // local certificates are passed as a list.
                        return new Handshake(tlsVersion, cipherSuite, localList, new CertificateSupplier(11, peerList));
                    }
                    ProtocolErrors.invalid("tlsVersion == NONE");
                    return null;
                }
                ErrorLog.illegalState("tlsVersion == null");
                return null;
            }
            ProtocolErrors.invalid("cipherSuite == ".concat(cipherSuiteString));
            return null;
        }
        ErrorLog.illegalState("cipherSuite == null");
        return null;
    }

    /**
     * Returns a bitmap's memory size in bytes; a recycled bitmap throws IllegalStateException. If
     * getAllocationByteCount throws, the size is estimated as width times height times bytes per
     * pixel: 1 for ALPHA_8, 2 for RGB_565 and ARGB_4444, 8 for RGBA_F16 on API 26+, 4 otherwise.
     * Example: 100x50 RGB_565 gives 10000.
     */
    public static final int bitmapByteCount(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            String message = "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.getWidth() + " x "
                    + bitmap.getHeight() + "] + " + bitmap.getConfig();
            throw new IllegalStateException(message.toString());
        }
        try {
            return bitmap.getAllocationByteCount();
        } catch (Exception unused) {
            int width = bitmap.getWidth();
            int pixels = bitmap.getHeight() * width;
            Bitmap.Config config = bitmap.getConfig();
            return pixels * (config == Bitmap.Config.ALPHA_8 ? 1
                    : config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 ? 2
                    : Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16 ? 8 : 4);
        }
    }

    /**
     * Builds the check-circle icon on first use and caches it in a static field; there is no
     * locking, so two threads racing on the first call may each build one.
     */
    public static final ImageVector getCheckCircleIcon() {
        ImageVector imageVector = CollectionUtils.cachedCheckCircleIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // 24x24 dp size with a 24x24 viewport, so path coordinates are in dp.
        ImageVectorBuilder imageVector2 = new ImageVectorBuilder("Filled.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor fill = new SolidColor(ColorValues.black, null);
        PathBuilder path = new PathBuilder();
        // First subpath: a closed disc of radius 10 centred at (12, 12), traced with one cubic and
        // three smooth curves.
        path.moveTo(12.0F, 2.0F);
        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
        path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
        path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
        path.close();
        // Second subpath: the check mark, starting at (10, 17), going down-left and then up-right
        // to close.
        path.moveTo(10.0F, 17.0F);
        path.lineToRelative(-5.0F, -5.0F);
        path.lineToRelative(1.41F, -1.41F);
        path.lineTo(10.0F, 14.17F);
        path.lineToRelative(7.59F, -7.59F);
        path.lineTo(19.0F, 8.0F);
        path.lineToRelative(-9.0F, 9.0F);
        path.close();
        ImageVectorBuilder.addPath(imageVector2, path.nodes, fill);
        return CollectionUtils.cachedCheckCircleIcon = imageVector2.build();
    }

    /**
     * Material-style alert dialog that fills in defaults and then passes everything to
     * DialogLayouts.alertDialog. Three bits per parameter in changed and dirty: 4 means changed, 2
     * means unchanged, and zero means this call must compare the value itself. Bit 8 of defaults
     * means dismissButton was left out.
     */
    public static final void alertDialog(Function0 onDismissRequest, ComposableLambda confirmButton, Modifier modifier,
            Function2 dismissButton, Function2 title, Function2 text, Shape shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, DialogProperties options,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-2081346864);
        int dirty;
        // Each parameter with no known state asks the composer whether its instance changed and
        // writes 4 or 2 into its slot.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(confirmButton) ? 32 : 16;
        }
        // Parameters the code does not compare itself (modifier, the colours, the shape, options)
        // are marked with fixed bits instead.
        int dirty1 = dirty | 0x180;
        int dismissDefault = defaults & 8;
        Function2 dismiss;
        if (dismissDefault != 0) {
            dirty1 = dirty | 0xd80;
            dismiss = dismissButton;
        } else if ((changed & 0xc00) == 0) {
            dismiss = dismissButton;
            dirty1 |= composer.changedInstance(dismissButton) ? 2048 : 1024;
        } else {
            dismiss = dismissButton;
        }
        int dirty2 = dirty1 | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirty2 |= composer.changedInstance(title) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty2 |= composer.changedInstance(text) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty2 |= 0x400000;
        }
        if ((0x6000000 & changed) == 0) {
            dirty2 |= 0x2000000;
        }
        if ((0x30000000 & changed) == 0) {
            dirty2 |= 0x10000000;
        }
        Shape shape1;
        DialogProperties options1;
        Modifier modifier1;
        // The whole body is skipped only when every slot in the mask reads unchanged and the
        // composer allows skipping; the earlier values are then kept for the restart lambda.
        if ((0x12492493 & dirty2) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            shape1 = shape;
            options1 = options;
            modifier1 = modifier;
        } else {
            composer.startDefaults();
            int dirty3;
            // When bit 0 of changed is set and the defaults are still valid, the defaults from the
            // last run are kept and the body below them is skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty3 = dirty2 & 0x803fffff;
                modifier1 = modifier;
                shape1 = shape;
                options1 = options;
            } else {
                // Defaults: no dismiss button, shape and colours from the theme tokens, new
                // DialogProperties and an empty Modifier.
                if (dismissDefault != 0) {
                    dismiss = null;
                }
                shape1 = ShapeTokens.shapeFor(1, composer);
                containerColor = ColorSchemeTokens.tokenColor(38, composer);
                iconContentColor = ColorSchemeTokens.tokenColor(31, composer);
                dirty3 = dirty2 & 0x803fffff;
                titleContentColor = ColorSchemeTokens.tokenColor(18, composer);
                textContentColor = ColorSchemeTokens.tokenColor(19, composer);
                options1 = new DialogProperties();
                modifier1 = Modifier.Companion;
            }
            composer.endDefaults();
            DialogLayouts.alertDialog(onDismissRequest, confirmButton, modifier1, dismiss, title, text, shape1,
                    containerColor, iconContentColor, titleContentColor, textContentColor, options1, composer,
                    dirty3 & 0x7ffffffe, 3456);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved values, so a recomposition replays the call
            // with the same arguments.
            scope.updateScope(new RecomposeBlock(onDismissRequest, confirmButton, modifier1, dismiss, title, text,
                    shape1, containerColor, iconContentColor, titleContentColor, textContentColor, options1, changed,
                    defaults, 1));
        }
    }

    /**
     * Built once per scheme and cached on it. Later calls return the same SelectableChipColors, even if the
     * scheme's colours change.
     */
    public static SelectableChipColors defaultColorSet(ColorScheme scheme) {
        SelectableChipColors xd = scheme.cachedColorSet;
        if (xd == null) {
            long transparent;
            // The chained assignment reads ColorValues.transparent once and reuses it for both the
            // container and the disabled container slots.
            SelectableChipColors xd2 = new SelectableChipColors(
                    transparent = ColorValues.transparent,
                    ColorSchemeTokens.fromToken(scheme, 19),
                    ColorSchemeTokens.fromToken(scheme, 26),
                    ColorSchemeTokens.fromToken(scheme, 26),
                    transparent,
                    GraphicsShims.withAlpha(0.38F, ColorSchemeTokens.fromToken(scheme, 18)),
                    GraphicsShims.withAlpha(0.38F, ColorSchemeTokens.fromToken(scheme, 18)),
                    GraphicsShims.withAlpha(0.38F, ColorSchemeTokens.fromToken(scheme, 18)),
                    ColorSchemeTokens.fromToken(scheme, 32),
                    GraphicsShims.withAlpha(0.12F, ColorSchemeTokens.fromToken(scheme, 18)),
                    ColorSchemeTokens.fromToken(scheme, 15),
                    ColorSchemeTokens.fromToken(scheme, 15),
                    ColorSchemeTokens.fromToken(scheme, 15));
            scheme.cachedColorSet = xd2;
            return xd2;
        }
        return xd;
    }

    /**
     * Small badge: a 6 dp dot with no content, or a 16 dp pill with horizontal padding and centred
     * content. When defaults are in effect, the content colour comes from
     * contentColorFor(containerColor), and the modifier and content fall back to their defaults.
     */
    public static final void badge(Modifier modifier, long containerColor, long contentColor, Function3 content,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1298144073);
        // The modifier slot is forced to 6 and not compared, so changes to modifier alone do not
        // stop the skip check.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(containerColor) ? 32 : 16;
        }
        int dirty1 = dirty | 0x80;
        int contentDefault = defaults & 8;
        Function3 content1;
        if (contentDefault != 0) {
            dirty1 = dirty | 0xc80;
            content1 = content;
        } else if ((changed & 0xc00) == 0) {
            content1 = content;
            dirty1 |= composer.changedInstance(content) ? 2048 : 1024;
        } else {
            content1 = content;
        }
        // Mask 0x493 checks bit 0 and the bit for 2 in each of four three-bit slots; 1170 means
        // bit 0 is clear and every slot reads unchanged (2, 16, 128, 1024), so the body can be
        // skipped.
        if ((dirty1 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            Modifier.Companion companion = Modifier.Companion;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                contentColor = ColorSchemeTokens.contentColorFor(containerColor, composer);
                if (contentDefault != 0) {
                    content1 = null;
                }
                modifier = companion;
            }
            composer.endDefaults();
            float size;
            if (content1 != null) {
                size = 16.0F;
            } else {
                size = 6.0F;
            }
            Shape shape;
            // Both branches use shape token 5, but each sits in its own replace group, so
            // switching between content and no content swaps group keys.
            if (content1 != null) {
                composer.startReplaceGroup(-1271801170);
                shape = ShapeTokens.shapeFor(5, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1271743789);
                shape = ShapeTokens.shapeFor(5, composer);
                composer.endReplaceGroup();
            }
            // The content case also adds 4 dp of horizontal padding; without content the dot keeps
            // only its size.
            Modifier badgeModifier = FoundationShims.background(
                    androidx.compose.foundation.layout.d.a(modifier, size, size), containerColor, shape)
                    .then(content1 != null ? LayoutShims.padding(companion, 4.0F, 0.0F) : companion);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), alignment, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is set on a new node, or again only when the remembered value differs,
            // which avoids writes on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UiHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            composer.startReplaceGroup(-1705294841);
            // Content is drawn only when present, with the content colour and typography style 12;
            // the empty replace group keeps the structure stable when it is absent.
            if (content1 != null) {
                LayoutScopes.provideContent(contentColor, TypographyTokens.styleFor(12, composer),
                        ComposableLambdaKt.rememberComposableLambda(719214594, true, new IconContentLambda(content1, 1), composer, 54),
                        composer, 384);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        Modifier finalModifier = modifier;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChipLambda(finalModifier, containerColor, contentColor, content1, changed, defaults));
        }
    }

    /**
     * Builds the delete (bin) icon on first use and caches it, the same way as getCheckCircleIcon.
     */
    public static final ImageVector getDeleteIcon() {
        ImageVector imageVector = cachedDeleteIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVector2 = new ImageVectorBuilder("Filled.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor fill = new SolidColor(ColorValues.black, null);
        PathBuilder path = new PathBuilder();
        // First subpath: the bin body from (6, 19) with rounded bottom corners, 8 dp wide at the
        // bottom and up to y = 7.
        path.moveTo(6.0F, 19.0F);
        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.horizontalLineToRelative(8.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.verticalLineTo(7.0F);
        path.horizontalLineTo(6.0F);
        path.verticalLineToRelative(12.0F);
        path.close();
        // Second subpath: the lid from (19, 4), with a 5 dp handle raised by 1 dp, closed as a 14
        // dp wide strip down to y = 6.
        path.moveTo(19.0F, 4.0F);
        path.horizontalLineToRelative(-3.5F);
        path.lineToRelative(-1.0F, -1.0F);
        path.horizontalLineToRelative(-5.0F);
        path.lineToRelative(-1.0F, 1.0F);
        path.horizontalLineTo(5.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(14.0F);
        path.verticalLineTo(4.0F);
        path.close();
        ImageVectorBuilder.addPath(imageVector2, path.nodes, fill);
        return cachedDeleteIcon = imageVector2.build();
    }

    /**
     * Places a badge over content. Four remembered float states start as left 0, top 0, right
     * +infinity and top limit -infinity; the placement callback updates them and AnchorMeasurer
     * reads them when measuring. Content and badge are composed in two child boxes inside one
     * node.
     */
    public static final void badgedBox(ComposableLambda badge, Modifier modifier, ComposableLambda content,
            Composer composer, int changed) {
        Integer contentFlags = 54;
        composer.startRestartGroup(1404022535);
        Modifier modifier1;
        // The modifier slot is forced to 0x30 before the mask test, so only the badge and content
        // slots decide whether to skip.
        if (((changed | 0x30) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier1 = modifier;
        } else {
            // Each remember step reads the next remembered slot in order; the sequence must stay
            // the same between compositions, or values end up in the wrong slots.
            Object rememberedLeft = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedLeft == empty) {
                rememberedLeft = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(rememberedLeft);
            }
            MutableFloatState leftOffset = (MutableFloatState) rememberedLeft;
            Object rememberedTop = composer.rememberedValue();
            if (rememberedTop == empty) {
                rememberedTop = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(rememberedTop);
            }
            MutableFloatState topOffset = (MutableFloatState) rememberedTop;
            Object rememberedRight = composer.rememberedValue();
            if (rememberedRight == empty) {
                rememberedRight = PrimitiveSnapshotStateKt.mutableFloatStateOf(Float.POSITIVE_INFINITY);
                composer.updateRememberedValue(rememberedRight);
            }
            MutableFloatState rightLimit = (MutableFloatState) rememberedRight;
            Object rememberedTopLimit = composer.rememberedValue();
            if (rememberedTopLimit == empty) {
                rememberedTopLimit = PrimitiveSnapshotStateKt.mutableFloatStateOf(Float.NEGATIVE_INFINITY);
                composer.updateRememberedValue(rememberedTopLimit);
            }
            MutableFloatState topLimit = (MutableFloatState) rememberedTopLimit;
            Object rememberedPlacement = composer.rememberedValue();
            if (rememberedPlacement == empty) {
                // The placement callback is created once and shares the four states with the
                // measurer, so both see the same numbers.
                AnchorStateLambda onPlaced = new AnchorStateLambda(leftOffset, topOffset, rightLimit, topLimit, 0);
                composer.updateRememberedValue(onPlaced);
                rememberedPlacement = onPlaced;
            }
            Function1 placementCallback = (Function1) rememberedPlacement;
            Modifier.Companion companion = Modifier.Companion;
            Modifier boxModifier = androidx.compose.ui.layout.a.d(companion, placementCallback);
            Object rememberedPolicy = composer.rememberedValue();
            if (rememberedPolicy == empty) {
                // The measurer gets the states in a different order from the callback (top, left,
                // right, top limit), which matches its own constructor order.
                rememberedPolicy = new AnchorMeasurer(topOffset, leftOffset, rightLimit, topLimit);
                composer.updateRememberedValue(rememberedPolicy);
            }
            MeasurePolicy policy = (MeasurePolicy) rememberedPolicy;
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UiHelpers.updateComposeValue(composer, setPolicy, policy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UiHelpers.updateComposeValue(composer, setLocals, locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UiHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UiHelpers.updateComposeValue(composer, setModifier, materialized);
            // The content box uses top-start alignment and a modifier built with the string
            // "anchor"; the badge box uses top-center and one built with "badge".
            Modifier anchorModifier = androidx.compose.ui.layout.a.c(companion, "anchor");
            MeasurePolicy anchorPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int anchorKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap anchorLocals = composer.getCurrentCompositionLocalMap();
            Modifier anchorMaterialized = ComposedModifierKt.materializeModifier(composer, anchorModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.updateComposeValue(composer, setPolicy, anchorPolicy);
            UiHelpers.updateComposeValue(composer, setLocals, anchorLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), anchorKeyHash)) {
                UiHelpers.setCompositeKeyHash(anchorKeyHash, composer, anchorKeyHash, setKeyHash);
            }
            UiHelpers.updateComposeValue(composer, setModifier, anchorMaterialized);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // Content is composed before the badge, so the badge box comes second among the node's
            // children.
            content.invokeInScope(boxScope, composer, contentFlags);
            composer.endNode();
            Modifier badgeModifier = androidx.compose.ui.layout.a.c(companion, "badge");
            MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
            int badgeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.updateComposeValue(composer, setPolicy, badgePolicy);
            UiHelpers.updateComposeValue(composer, setLocals, badgeLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                UiHelpers.setCompositeKeyHash(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
            }
            UiHelpers.updateComposeValue(composer, setModifier, badgeMaterialized);
            badge.invokeInScope(boxScope, composer, contentFlags);
            composer.endNode();
            // The second endNode closes the outer node opened for the measurer.
            composer.endNode();
            modifier1 = companion;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BadgeLambda(badge, modifier1, content, changed, 1));
        }
    }

    /**
     * Returns the current edge effect distance on API 31 and up; earlier releases have no such
     * value and report 0.
     */
    public static float getEdgeEffectDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectCompat.getDistance(edgeEffect);
        }
        return 0.0F;
    }

    /**
     * Checks the bounds before packing: max must be at least min on each axis and neither min may
     * be negative. The first failing rule picks the message.
     */
    public static final long checkedConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        String str;

        if (maxWidth < minWidth || maxHeight < minHeight || minWidth < 0 || minHeight < 0) {

            if (maxWidth < minWidth) {
                str = "maxWidth(" + maxWidth + ") must be >= than minWidth(" + minWidth + ")";
            } else if (maxHeight < minHeight) {
                str = "maxHeight(" + maxHeight + ") must be >= than minHeight(" + minHeight + ")";
            } else {
                str = "minWidth(" + minWidth + ") and minHeight(" + minHeight + ") must be >= 0";
            }
            ComposeValidator.fail(str);

            // ComposeValidator.fail is expected to throw; if it returns, throw null raises a
            // NullPointerException, so invalid bounds are never packed.
            throw null;
        }

        return packConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * Hex form of the identity hash, not affected by any overridden hashCode.
     */
    public static final String identityHex(Object helper) {
        String name = Integer.toHexString(System.identityHashCode(helper));

        return name;
    }

    /**
     * Builds constraints with zero minimums. Flag bit 2 makes the width unbounded and bit 8 makes
     * the height unbounded, whatever values were passed.
     */
    public static long constraintsFromMax(int maxWidth, int maxHeight, int flags) {
        boolean isUnbounded = (flags & 2) != 0;
        boolean isUnspecified = (flags & 8) != 0;
        return checkedConstraints(0, isUnbounded ? Integer.MAX_VALUE : maxWidth, 0, isUnspecified ? Integer.MAX_VALUE : maxHeight);
    }

    /**
     * Gives -1 for an empty list.
     */
    public static int lastIndexOfList(List list) {
        return list.size() - 1;
    }

    /**
     * A full-width column holding a section header and, while expanded, a box with 12 dp of top
     * padding around content. The header gets the focus requester and the navigation targets, and
     * tapping it calls onToggle.
     */
    public static final void filterSection(String title, boolean expanded, Function0 onToggle, FilterFocusState focusState,
            FocusRequester requester, VerticalNavFilter navigation, ComposableLambda content,
            Composer composer, int changed) {
        composer.startRestartGroup(-1954350227);
        // requester and content are not compared, so a change in either does not stop a skip.
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(expanded) ? 32 : 16);
        int dirty1 = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onToggle) ? 256 : 128) : dirty)
                | (composer.changedInstance(focusState) ? 2048 : 1024)
                | (composer.changed(navigation) ? 131072 : 65536);
        if ((0x92493 & dirty1) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                    composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UiHelpers.updateComposeValue(composer, setPolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UiHelpers.updateComposeValue(composer, setLocals, locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UiHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UiHelpers.updateComposeValue(composer, setModifier, materialized);
            // Only the low parameter slots of dirty are passed on, masked to those sectionHeader
            // shares with this method.
            sectionHeader(title, expanded, onToggle, focusState, requester, navigation, composer, dirty1 & 0x7fffe);
            // The collapsed branch opens an empty replace group, so the group count matches either
            // way and the composer can swap content in and out.
            if (expanded) {
                composer.startReplaceGroup(-1171389348);
                Modifier boxModifier = LayoutShims.paddingOnly(companion, 0.0F, 12.0F, 0.0F, 0.0F);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
                int boxKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                UiHelpers.updateComposeValue(composer, setPolicy, boxPolicy);
                UiHelpers.updateComposeValue(composer, setLocals, boxLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    UiHelpers.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                UiHelpers.updateComposeValue(composer, setModifier, boxMaterialized);
                content.invoke(composer, 6);
                composer.endNode();
            } else {
                composer.startReplaceGroup(-1202760821);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FilterSectionLambda(title, expanded, onToggle, focusState, requester, navigation,
                    content, changed));
        }
    }

    public static String mimeTypeOf(MimeSource source) {
        if (source instanceof MimeAny) {
            return "image/*";
        }
        if (source instanceof MimeNone) {
            return null;
        }
        ErrorLog.noWhenBranch();
        return null;
    }

    /**
     * Root of the filter sheet. It remembers an editable copy of state.filters, the expansion map,
     * focus requesters and a FocusNavigator, then lays out a header, a scrolling column of
     * sections and a row with reset and apply buttons. Sections that are loading and empty show a
     * placeholder; sections with no items and no loading are left out. Apply hands the edited
     * filters back through onFilterChange and onAction.
     */
    public static final void filterSheet(CatalogState state, Function0 onAction, Function1 onFilterChange,
            FocusRequester focusModeEntryRequester, Composer composer, int changed) {
        Function2 horizontalDefault = SlotKey.horizontalDefault;
        List tags = state.tags;
        boolean tagsAvailable = state.tagsEndpointAvailable;
        List studios = state.studios;
        List voiceovers = state.voiceovers;
        List countries = state.countries;
        List years = state.catalogYears;
        FilterState filter = state.filters;
        boolean loading = state.isLoading;
        List genres = state.genres;
        composer.startRestartGroup(1244519327);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16)
                | (composer.changedInstance(onFilterChange) ? 256 : 128);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The editable filter state is created again whenever state.filters changes, so edits
            // not yet applied are replaced by the incoming filters.
            boolean filterChanged = composer.changed(filter);
            Object rememberedFilter = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (filterChanged || rememberedFilter == empty) {
                rememberedFilter = SnapshotStateKt.mutableStateOf(filter, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedFilter);
            }
            MutableState filterState = (MutableState) rememberedFilter;
            Object rememberedSections = composer.rememberedValue();
            if (rememberedSections == empty) {
                rememberedSections = new ItemStateCache();
                composer.updateRememberedValue(rememberedSections);
            }
            // The expansion map is kept across recompositions and shared by every section's toggle
            // and lookup, so expanding one section changes the focus paths of its neighbours.
            ItemStateCache expandedSections = (ItemStateCache) rememberedSections;
            Object rememberedFocus = composer.rememberedValue();
            if (rememberedFocus == empty) {
                rememberedFocus = new FilterFocusState();
                composer.updateRememberedValue(rememberedFocus);
            }
            FilterFocusState focusState = (FilterFocusState) rememberedFocus;
            Object rememberedHeader = composer.rememberedValue();
            FocusRequester headerRequester = (FocusRequester) (rememberedHeader == empty
                    ? ComposeHelpers.newFocusRequester(composer) : rememberedHeader);
            Object rememberedReset = composer.rememberedValue();
            FocusRequester resetRequester = (FocusRequester) (rememberedReset == empty
                    ? ComposeHelpers.newFocusRequester(composer) : rememberedReset);
            Object rememberedApply = composer.rememberedValue();
            FocusRequester applyRequester = (FocusRequester) (rememberedApply == empty
                    ? ComposeHelpers.newFocusRequester(composer) : rememberedApply);
            Object rememberedFirstGenre = composer.rememberedValue();
            FocusRequester firstGenreRequester = (FocusRequester) (rememberedFirstGenre == empty
                    ? ComposeHelpers.newFocusRequester(composer) : rememberedFirstGenre);
            Object rememberedLastGenre = composer.rememberedValue();
            FocusRequester lastGenreRequester = (FocusRequester) (rememberedLastGenre == empty
                    ? ComposeHelpers.newFocusRequester(composer) : rememberedLastGenre);
            // The navigator is built only once, so the requesters and focusModeEntryRequester it
            // holds are the ones from the first composition.
            Object rememberedNavigator = composer.rememberedValue();
            if (rememberedNavigator == empty) {
                rememberedNavigator = new FocusNavigator(headerRequester, firstGenreRequester, lastGenreRequester,
                        resetRequester, applyRequester, new FocusRequester(), new FocusRequester(),
                        new FocusRequester(), new FocusRequester(), new FocusRequester(), focusModeEntryRequester,
                        new FocusRequester(), new FocusRequester(), new FocusRequester(), new FocusRequester(),
                        new FocusRequester(), new FocusRequester(), new FocusRequester(), new FocusRequester(),
                        new FocusRequester(), new FocusRequester());
                composer.updateRememberedValue(rememberedNavigator);
            }
            FocusNavigator navigator = (FocusNavigator) rememberedNavigator;
            Integer genreCount = genres.size();
            Boolean loadingFlag = loading;
            // The sync effect is remade when state or focusState change, but LaunchedEffect
            // restarts only when the genre count or the loading flag change.
            boolean syncChanged = composer.changedInstance(state) | composer.changedInstance(focusState);
            Object rememberedSync = composer.rememberedValue();
            if (syncChanged || rememberedSync == empty) {
                rememberedSync = new SyncEffect(state, firstGenreRequester, focusModeEntryRequester, focusState, null, 3);
                composer.updateRememberedValue(rememberedSync);
            }
            EffectsKt.LaunchedEffect(genreCount, loadingFlag, (Function2) rememberedSync, composer, 0);
            // Down from the header goes to the first genre if any; otherwise to the first visible
            // section's header; otherwise to the bottom buttons.
            FocusRequester genresDown;
            if (!genres.isEmpty()) {
                genresDown = navigator.firstGenreRequester;
            } else {
                FilterKind firstKind = (FilterKind) CollectionsKt.firstOrNull(FocusNavigator.visibleSections(state));
                if (firstKind != null) {
                    genresDown = navigator.sectionRequester(firstKind);
                } else {
                    genresDown = null;
                }
                if (genresDown == null) {
                    genresDown = navigator.bottomRequester;
                }
            }
            FocusRequester closeRequester = navigator.closeRequester;
            FocusRequester studioRequester = navigator.studioRequester;
            FocusRequester voiceoverRequester = navigator.voiceoverRequester;
            FocusRequester countriesRequester = navigator.countriesRequester;
            FocusRequester yearsRequester = navigator.yearsRequester;
            // lastUpTarget starts as the close button: it is the genres' up target, and it is
            // reassigned below once the sections are known.
            FocusRequester lastUpTarget = navigator.closeRequester;
            VerticalNavFilter headerNav = new VerticalNavFilter(closeRequester, genresDown);
            FilterKind firstSection = (FilterKind) CollectionsKt.firstOrNull(FocusNavigator.visibleSections(state));
            FocusRequester firstSectionRequester;
            if (firstSection != null) {
                firstSectionRequester = navigator.sectionRequester(firstSection);
            } else {
                firstSectionRequester = null;
            }
            // Leaving the genre row downward goes to the first visible section, or to the buttons
            // when there is none.
            FocusRequester genresExit = firstSectionRequester == null ? navigator.bottomRequester : firstSectionRequester;
            VerticalNavFilter genresNav = new VerticalNavFilter(lastUpTarget, genresExit);
            Modifier rootModifier = LayoutShims.padding(
                    SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 24.0F, 20.0F);
            VerticalArrangementSpec topArrangement = Arrangement.INSTANCE.getTop();
            HorizontalAlignmentSpec start = Alignment.Companion.getStart();
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(topArrangement, start, composer, 0);
            int rootKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UiHelpers.updateComposeValue(composer, setPolicy, rootPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UiHelpers.updateComposeValue(composer, setLocals, rootLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootKeyHash)) {
                UiHelpers.setCompositeKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UiHelpers.updateComposeValue(composer, setModifier, rootMaterialized);
            String sheetTitle = StringResources_androidKt.stringResource(R.string.filters, composer, 0);
            // Keeps only the onAction slot of dirty, so filterHeader can skip when the action has
            // not changed.
            int actionBits = dirty & 0x70;
            filterHeader(sheetTitle, onAction, headerRequester, focusState, headerNav, composer, actionBits | 0x180);
            Modifier scrollModifier = androidx.compose.foundation.layout.a.l(
                    LayoutScopes.verticalScroll(ColumnScopeModifiers.defaultModifier(), ScrollKt.rememberScrollState(0, composer, 0, 1)),
                    0.0F, 20.0F, 0.0F, 0.0F, 13);
            MeasurePolicy sectionsPolicy = ColumnKt.columnMeasurePolicy(LayoutShims.spacedBy(20.0F),
                    start, composer, 6);
            int sectionsKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap sectionsLocals = composer.getCurrentCompositionLocalMap();
            Modifier sectionsMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.updateComposeValue(composer, setPolicy, sectionsPolicy);
            UiHelpers.updateComposeValue(composer, setLocals, sectionsLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), sectionsKeyHash)) {
                UiHelpers.setCompositeKeyHash(sectionsKeyHash, composer, sectionsKeyHash, setKeyHash);
            }
            UiHelpers.updateComposeValue(composer, setModifier, sectionsMaterialized);
            // Genres show a loading indicator only while loading with nothing to show; once any
            // genre has arrived the chips are shown even during a reload.
            if (loading && genres.isEmpty()) {
                composer.startReplaceGroup(-1379261439);
                LoadingIndicators.show(null, composer, 0);
                composer.endReplaceGroup();
            } else {
                if (!genres.isEmpty()) {
                    composer.startReplaceGroup(-1379145003);
                    List genreItems = state.genres;
                    String selectedGenre = ((FilterState) filterState.getValue()).genreId;
                    boolean genreStateChanged = composer.changed(filterState);
                    Object rememberedGenreUpdater = composer.rememberedValue();
                    // The genre updater captures filterState, so it is remade whenever that state
                    // object changes.
                    if (genreStateChanged || rememberedGenreUpdater == empty) {
                        rememberedGenreUpdater = new FilterStateUpdater(1, filterState);
                        composer.updateRememberedValue(rememberedGenreUpdater);
                    }
                    genreChips(genreItems, selectedGenre, firstGenreRequester, lastGenreRequester, focusState, genresNav,
                            (Function1) rememberedGenreUpdater, composer, 3456);
                } else {
                    composer.startReplaceGroup(-1386347977);
                }
                composer.endReplaceGroup();
            }
            boolean yearsLoading = state.catalogYearsLoading;
            FilterKind yearsKind = FilterKind.Years;
            // Years use their own loading flag, catalogYearsLoading, while countries, voiceovers
            // and studios share isLoading.
            if (yearsLoading && years.isEmpty()) {
                composer.startReplaceGroup(-1378186700);
                String yearsTitle = StringResources_androidKt.stringResource(R.string.filter_section_years, composer, 0);
                // Years, countries and quality start expanded; type, voiceover, studio, tag and
                // adjective start collapsed.
                boolean yearsExpanded = isExpanded(expandedSections, "years", true);
                Object yearsToggle = composer.rememberedValue();
                if (yearsToggle == empty) {
                    yearsToggle = new ToggleAction(expandedSections, 0);
                    composer.updateRememberedValue(yearsToggle);
                }
                Function0 onYearsToggle = (Function0) yearsToggle;
                Object yearsLookup = composer.rememberedValue();
                if (yearsLookup == empty) {
                    yearsLookup = new SelectAction(expandedSections, 13);
                    composer.updateRememberedValue(yearsLookup);
                }
                // The placeholder branches pass fixed placeholder content, so a section keeps its
                // place and focus path while its data loads.
                filterSection(yearsTitle, yearsExpanded, onYearsToggle, focusState, yearsRequester,
                        createFilterTransitions(navigator, state, yearsKind, (Function2) (Lambda) yearsLookup),
                        ResourceUtils.yearsPlaceholder, composer, 1597824);
                composer.endReplaceGroup();
            } else {
                if (!years.isEmpty()) {
                    composer.startReplaceGroup(-1377507180);
                    String yearsTitle = StringResources_androidKt.stringResource(R.string.filter_section_years, composer, 0);
                    boolean yearsExpanded = isExpanded(expandedSections, "years", true);
                    Object yearsToggle = composer.rememberedValue();
                    if (yearsToggle == empty) {
                        yearsToggle = new ToggleAction(expandedSections, 1);
                        composer.updateRememberedValue(yearsToggle);
                    }
                    Function0 onYearsToggle = (Function0) yearsToggle;
                    Object yearsLookup = composer.rememberedValue();
                    if (yearsLookup == empty) {
                        yearsLookup = new SelectAction(expandedSections, 19);
                        composer.updateRememberedValue(yearsLookup);
                    }
                    filterSection(yearsTitle, yearsExpanded, onYearsToggle, focusState, yearsRequester,
                            createFilterTransitions(navigator, state, yearsKind, (Function2) (Lambda) yearsLookup),
                            ComposableLambdaKt.rememberComposableLambda(-1582286668, true,
                                    new FilterChipsLambda(navigator, state, focusState, expandedSections, filterState, 0),
                                    composer, 54),
                            composer, 1597824);
                } else {
                    composer.startReplaceGroup(-1386347977);
                }
                composer.endReplaceGroup();
            }
            FilterKind countriesKind = FilterKind.Country;
            if (loading && countries.isEmpty()) {
                composer.startReplaceGroup(-1375872271);
                String countriesTitle = StringResources_androidKt.stringResource(R.string.country, composer, 0);
                boolean countriesExpanded = isExpanded(expandedSections, "countries", true);
                Object countriesToggle = composer.rememberedValue();
                if (countriesToggle == empty) {
                    countriesToggle = new ToggleAction(expandedSections, 2);
                    composer.updateRememberedValue(countriesToggle);
                }
                Function0 onCountriesToggle = (Function0) countriesToggle;
                Object countriesLookup = composer.rememberedValue();
                if (countriesLookup == empty) {
                    countriesLookup = new SelectAction(expandedSections, 21);
                    composer.updateRememberedValue(countriesLookup);
                }
                filterSection(countriesTitle, countriesExpanded, onCountriesToggle, focusState, countriesRequester,
                        createFilterTransitions(navigator, state, countriesKind, (Function2) (Lambda) countriesLookup),
                        ResourceUtils.countriesPlaceholder, composer, 1597824);
                composer.endReplaceGroup();
            } else {
                if (!countries.isEmpty()) {
                    composer.startReplaceGroup(-1375180692);
                    String countriesTitle = StringResources_androidKt.stringResource(R.string.country, composer, 0);
                    boolean countriesExpanded = isExpanded(expandedSections, "countries", true);
                    Object countriesToggle = composer.rememberedValue();
                    if (countriesToggle == empty) {
                        countriesToggle = new ToggleAction(expandedSections, 3);
                        composer.updateRememberedValue(countriesToggle);
                    }
                    Function0 onCountriesToggle = (Function0) countriesToggle;
                    Object countriesLookup = composer.rememberedValue();
                    if (countriesLookup == empty) {
                        countriesLookup = new SelectAction(expandedSections, 0);
                        composer.updateRememberedValue(countriesLookup);
                    }
                    filterSection(countriesTitle, countriesExpanded, onCountriesToggle, focusState, countriesRequester,
                            createFilterTransitions(navigator, state, countriesKind, (Function2) (Lambda) countriesLookup),
                            ComposableLambdaKt.rememberComposableLambda(-1405958411, true,
                                    new FilterChipsLambda(navigator, state, focusState, expandedSections, filterState, 1),
                                    composer, 54),
                            composer, 1597824);
                } else {
                    composer.startReplaceGroup(-1386347977);
                }
                composer.endReplaceGroup();
            }
            String qualityTitle = StringResources_androidKt.stringResource(R.string.filter_section_quality, composer, 0);
            boolean qualityExpanded = isExpanded(expandedSections, "quality", true);
            Object qualityToggle = composer.rememberedValue();
            if (qualityToggle == empty) {
                qualityToggle = new ToggleAction(expandedSections, 4);
                composer.updateRememberedValue(qualityToggle);
            }
            Function0 onQualityToggle = (Function0) qualityToggle;
            FocusRequester qualityRequester = navigator.qualityRequester;
            Object qualityLookup = composer.rememberedValue();
            if (qualityLookup == empty) {
                qualityLookup = new SelectAction(expandedSections, 2);
                composer.updateRememberedValue(qualityLookup);
            }
            Function2 qualityExpandedLookup = (Function2) (Lambda) qualityLookup;
            // Quality and type are always shown, with no loading or emptiness check, since their
            // content does not come from state lists.
            filterSection(qualityTitle, qualityExpanded, onQualityToggle, focusState, qualityRequester,
                    createFilterTransitions(navigator, state, FilterKind.Quality, qualityExpandedLookup),
                    ComposableLambdaKt.rememberComposableLambda(-1164712583, true,
                            new OverlayContentLambda(navigator, state, filterState, focusModeEntryRequester, focusState,
                                    expandedSections, 1),
                            composer, 54),
                    composer, 1597824);
            String typeTitle = StringResources_androidKt.stringResource(R.string.filter_section_type, composer, 0);
            boolean typeExpanded = isExpanded(expandedSections, "type", false);
            Object typeToggle = composer.rememberedValue();
            if (typeToggle == empty) {
                typeToggle = new ToggleAction(expandedSections, 5);
                composer.updateRememberedValue(typeToggle);
            }
            Function0 onTypeToggle = (Function0) typeToggle;
            FocusRequester typeRequester = navigator.typeRequester;
            Object typeLookup = composer.rememberedValue();
            if (typeLookup == empty) {
                typeLookup = new SelectAction(expandedSections, 4);
                composer.updateRememberedValue(typeLookup);
            }
            Function2 typeExpandedLookup = (Function2) (Lambda) typeLookup;
            filterSection(typeTitle, typeExpanded, onTypeToggle, focusState, typeRequester,
                    createFilterTransitions(navigator, state, FilterKind.Type, typeExpandedLookup),
                    ComposableLambdaKt.rememberComposableLambda(1380401456, true,
                            new FilterChipsLambda(navigator, state, filterState, focusState, expandedSections), composer, 54),
                    composer, 1597824);
            FilterKind voiceoverKind = FilterKind.Voiceover;
            if (loading && voiceovers.isEmpty()) {
                composer.startReplaceGroup(-1369468322);
                String voiceoverTitle = StringResources_androidKt.stringResource(R.string.filter_section_voiceover, composer, 0);
                boolean voiceoverExpanded = isExpanded(expandedSections, "voiceover", false);
                Object voiceoverToggle = composer.rememberedValue();
                if (voiceoverToggle == empty) {
                    voiceoverToggle = new ToggleAction(expandedSections, 6);
                    composer.updateRememberedValue(voiceoverToggle);
                }
                Function0 onVoiceoverToggle = (Function0) voiceoverToggle;
                Object voiceoverLookup = composer.rememberedValue();
                if (voiceoverLookup == empty) {
                    voiceoverLookup = new SelectAction(expandedSections, 6);
                    composer.updateRememberedValue(voiceoverLookup);
                }
                filterSection(voiceoverTitle, voiceoverExpanded, onVoiceoverToggle, focusState, voiceoverRequester,
                        createFilterTransitions(navigator, state, voiceoverKind, (Function2) (Lambda) voiceoverLookup),
                        ResourceUtils.voiceoverPlaceholder, composer, 1597824);
                composer.endReplaceGroup();
            } else {
                if (!voiceovers.isEmpty()) {
                    composer.startReplaceGroup(-1368744441);
                    String voiceoverTitle = StringResources_androidKt.stringResource(R.string.filter_section_voiceover, composer, 0);
                    Object voiceoverLookup = composer.rememberedValue();
                    if (voiceoverLookup == empty) {
                        voiceoverLookup = new SelectAction(expandedSections, 7);
                        composer.updateRememberedValue(voiceoverLookup);
                    }
                    // Item-list sections get two navigation sets: one for the header from
                    // createFilterTransitions, and one for the item row from
                    // createFilterExitTransition.
                    VerticalNavFilter voiceoverNav = createFilterTransitions(navigator, state, voiceoverKind,
                            (Function2) (Lambda) voiceoverLookup);
                    Object voiceoverItemsLookup = composer.rememberedValue();
                    if (voiceoverItemsLookup == empty) {
                        voiceoverItemsLookup = new SelectAction(expandedSections, 8);
                        composer.updateRememberedValue(voiceoverItemsLookup);
                    }
                    Function2 itemsExpandedLookup = (Function2) (Lambda) voiceoverItemsLookup;
                    VerticalNavFilter voiceoverExit = createFilterExitTransition(navigator, state, voiceoverKind);
                    FocusRequester voiceoverItemsRequester = navigator.voiceoverItemsRequester;
                    List voiceoverItems = state.voiceovers;
                    boolean voiceoverStateChanged = composer.changed(filterState);
                    Object voiceoverUpdater = composer.rememberedValue();
                    if (voiceoverStateChanged || voiceoverUpdater == empty) {
                        voiceoverUpdater = new FilterStateUpdater(2, filterState);
                        composer.updateRememberedValue(voiceoverUpdater);
                    }
                    // filterItemsSection reads the expansion from the map with a default of false,
                    // which matches the false default used for these keys elsewhere.
                    filterItemsSection(voiceoverTitle, "voiceover", expandedSections, focusState, voiceoverRequester,
                            voiceoverNav, voiceoverExit, voiceoverItemsRequester, voiceoverItems,
                            (Function1) voiceoverUpdater, composer, 12607920);
                } else {
                    composer.startReplaceGroup(-1386347977);
                }
                composer.endReplaceGroup();
            }
            FilterKind studioKind = FilterKind.Studio;
            if (loading && studios.isEmpty()) {
                composer.startReplaceGroup(-1367282450);
                String studioTitle = StringResources_androidKt.stringResource(R.string.home_section_studios, composer, 0);
                boolean studioExpanded = isExpanded(expandedSections, "studio", false);
                Object studioToggle = composer.rememberedValue();
                if (studioToggle == empty) {
                    studioToggle = new ToggleAction(expandedSections, 7);
                    composer.updateRememberedValue(studioToggle);
                }
                Function0 onStudioToggle = (Function0) studioToggle;
                Object studioLookup = composer.rememberedValue();
                if (studioLookup == empty) {
                    studioLookup = new SelectAction(expandedSections, 9);
                    composer.updateRememberedValue(studioLookup);
                }
                filterSection(studioTitle, studioExpanded, onStudioToggle, focusState, studioRequester,
                        createFilterTransitions(navigator, state, studioKind, (Function2) (Lambda) studioLookup),
                        ResourceUtils.studiosPlaceholder, composer, 1597824);
                composer.endReplaceGroup();
            } else {
                if (!studios.isEmpty()) {
                    composer.startReplaceGroup(-1366569295);
                    String studioTitle = StringResources_androidKt.stringResource(R.string.home_section_studios, composer, 0);
                    Object studioLookup = composer.rememberedValue();
                    if (studioLookup == empty) {
                        studioLookup = new SelectAction(expandedSections, 10);
                        composer.updateRememberedValue(studioLookup);
                    }
                    VerticalNavFilter studioNav = createFilterTransitions(navigator, state, studioKind,
                            (Function2) (Lambda) studioLookup);
                    Object studioItemsLookup = composer.rememberedValue();
                    if (studioItemsLookup == empty) {
                        studioItemsLookup = new SelectAction(expandedSections, 11);
                        composer.updateRememberedValue(studioItemsLookup);
                    }
                    Function2 itemsExpandedLookup = (Function2) (Lambda) studioItemsLookup;
                    VerticalNavFilter studioExit = createFilterExitTransition(navigator, state, studioKind);
                    FocusRequester studioItemsRequester = navigator.studioItemsRequester;
                    List studioItems = state.studios;
                    boolean studioStateChanged = composer.changed(filterState);
                    Object studioUpdater = composer.rememberedValue();
                    if (studioStateChanged || studioUpdater == empty) {
                        studioUpdater = new FilterStateUpdater(3, filterState);
                        composer.updateRememberedValue(studioUpdater);
                    }
                    filterItemsSection(studioTitle, "studio", expandedSections, focusState, studioRequester, studioNav,
                            studioExit, studioItemsRequester, studioItems, (Function1) studioUpdater, composer, 12607920);
                } else {
                    composer.startReplaceGroup(-1386347977);
                }
                composer.endReplaceGroup();
            }
            FilterKind tagKind = FilterKind.Tag;
            // Tags, and adjectives below, appear only when their endpoint is reported available,
            // on top of the usual loading and emptiness checks.
            if (tagsAvailable && state.tagsLoading && tags.isEmpty()) {
                composer.startReplaceGroup(-1364853445);
                String tagTitle = StringResources_androidKt.stringResource(R.string.filter_section_tags, composer, 0);
                boolean tagExpanded = isExpanded(expandedSections, "tag", false);
                Object tagToggle = composer.rememberedValue();
                if (tagToggle == empty) {
                    tagToggle = new ToggleAction(expandedSections, 8);
                    composer.updateRememberedValue(tagToggle);
                }
                Function0 onTagToggle = (Function0) tagToggle;
                FocusRequester tagRequester = navigator.tagRequester;
                Object tagLookup = composer.rememberedValue();
                if (tagLookup == empty) {
                    tagLookup = new SelectAction(expandedSections, 12);
                    composer.updateRememberedValue(tagLookup);
                }
                filterSection(tagTitle, tagExpanded, onTagToggle, focusState, tagRequester,
                        createFilterTransitions(navigator, state, tagKind, (Function2) (Lambda) tagLookup),
                        ResourceUtils.tagsPlaceholder, composer, 1597824);
                composer.endReplaceGroup();
            } else {
                if (tagsAvailable && !tags.isEmpty()) {
                    composer.startReplaceGroup(-1364126340);
                    String tagTitle = StringResources_androidKt.stringResource(R.string.filter_section_tags, composer, 0);
                    FocusRequester tagRequester = navigator.tagRequester;
                    Object tagLookup = composer.rememberedValue();
                    if (tagLookup == empty) {
                        tagLookup = new SelectAction(expandedSections, 14);
                        composer.updateRememberedValue(tagLookup);
                    }
                    VerticalNavFilter tagNav = createFilterTransitions(navigator, state, tagKind,
                            (Function2) (Lambda) tagLookup);
                    Object tagItemsLookup = composer.rememberedValue();
                    if (tagItemsLookup == empty) {
                        tagItemsLookup = new SelectAction(expandedSections, 15);
                        composer.updateRememberedValue(tagItemsLookup);
                    }
                    Function2 itemsExpandedLookup = (Function2) (Lambda) tagItemsLookup;
                    VerticalNavFilter tagExit = createFilterExitTransition(navigator, state, tagKind);
                    FocusRequester tagItemsRequester = navigator.tagItemsRequester;
                    List tagItems = state.tags;
                    boolean tagStateChanged = composer.changed(filterState);
                    Object tagUpdater = composer.rememberedValue();
                    if (tagStateChanged || tagUpdater == empty) {
                        tagUpdater = new FilterStateUpdater(4, filterState);
                        composer.updateRememberedValue(tagUpdater);
                    }
                    filterItemsSection(tagTitle, "tag", expandedSections, focusState, tagRequester, tagNav, tagExit,
                            tagItemsRequester, tagItems, (Function1) tagUpdater, composer, 12607920);
                } else {
                    composer.startReplaceGroup(-1386347977);
                }
                composer.endReplaceGroup();
            }
            boolean adjectivesAvailable = state.adjectivesEndpointAvailable;
            FilterKind adjectiveKind = FilterKind.Adjective;
            if (adjectivesAvailable && state.adjectivesLoading && state.adjectives.isEmpty()) {
                composer.startReplaceGroup(-1362433027);
                String adjectiveTitle = StringResources_androidKt.stringResource(R.string.filter_section_adjectives, composer, 0);
                boolean adjectiveExpanded = isExpanded(expandedSections, "adjective", false);
                Object adjectiveToggle = composer.rememberedValue();
                if (adjectiveToggle == empty) {
                    adjectiveToggle = new ToggleAction(expandedSections, 9);
                    composer.updateRememberedValue(adjectiveToggle);
                }
                Function0 onAdjectiveToggle = (Function0) adjectiveToggle;
                FocusRequester adjectiveRequester = navigator.adjectiveRequester;
                Object adjectiveLookup = composer.rememberedValue();
                if (adjectiveLookup == empty) {
                    adjectiveLookup = new SelectAction(expandedSections, 16);
                    composer.updateRememberedValue(adjectiveLookup);
                }
                filterSection(adjectiveTitle, adjectiveExpanded, onAdjectiveToggle, focusState, adjectiveRequester,
                        createFilterTransitions(navigator, state, adjectiveKind, (Function2) (Lambda) adjectiveLookup),
                        ResourceUtils.adjectivesPlaceholder, composer, 1597824);
                composer.endReplaceGroup();
            } else {
                if (state.adjectivesEndpointAvailable && !state.adjectives.isEmpty()) {
                    composer.startReplaceGroup(-1361662398);
                    String adjectiveTitle = StringResources_androidKt.stringResource(R.string.filter_section_adjectives, composer, 0);
                    FocusRequester adjectiveRequester = navigator.adjectiveRequester;
                    Object adjectiveLookup = composer.rememberedValue();
                    if (adjectiveLookup == empty) {
                        adjectiveLookup = new SelectAction(expandedSections, 17);
                        composer.updateRememberedValue(adjectiveLookup);
                    }
                    VerticalNavFilter adjectiveNav = createFilterTransitions(navigator, state, adjectiveKind,
                            (Function2) (Lambda) adjectiveLookup);
                    Object adjectiveItemsLookup = composer.rememberedValue();
                    if (adjectiveItemsLookup == empty) {
                        adjectiveItemsLookup = new SelectAction(expandedSections, 18);
                        composer.updateRememberedValue(adjectiveItemsLookup);
                    }
                    Function2 itemsExpandedLookup = (Function2) (Lambda) adjectiveItemsLookup;
                    VerticalNavFilter adjectiveExit = createFilterExitTransition(navigator, state, adjectiveKind);
                    FocusRequester adjectiveItemsRequester = navigator.adjectiveItemsRequester;
                    List adjectiveItems = state.adjectives;
                    boolean adjectiveStateChanged = composer.changed(filterState);
                    Object adjectiveUpdater = composer.rememberedValue();
                    if (adjectiveStateChanged || adjectiveUpdater == empty) {
                        adjectiveUpdater = new FilterStateUpdater(5, filterState);
                        composer.updateRememberedValue(adjectiveUpdater);
                    }
                    filterItemsSection(adjectiveTitle, "adjective", expandedSections, focusState, adjectiveRequester,
                            adjectiveNav, adjectiveExit, adjectiveItemsRequester, adjectiveItems,
                            (Function1) adjectiveUpdater, composer, 12607920);
                } else {
                    composer.startReplaceGroup(-1386347977);
                }
                composer.endReplaceGroup();
            }
            // Closes the scrolling column, so the button row stays fixed below it.
            composer.endNode();
            Object lastLookup = composer.rememberedValue();
            if (lastLookup == empty) {
                lastLookup = new SelectAction(expandedSections, 22);
                composer.updateRememberedValue(lastLookup);
            }
            Function2 lastExpandedLookup = (Function2) (Lambda) lastLookup;
            FrozenList sections = FocusNavigator.visibleSections(state);
            // The buttons row moves focus up to the last visible section, or to the genres when none is shown.
            if (sections.isEmpty()) {
                if (!genres.isEmpty()) {
                    lastUpTarget = navigator.firstGenreRequester;
                }
            } else {
                FilterKind lastKind = (FilterKind) CollectionsKt.last(sections);
                // The lookup returns the last section's current expansion: if it is open, focus
                // goes up into its content; if not, to its header.
                if ((Boolean) lastExpandedLookup.invoke(FocusNavigator.keyOf(lastKind), FocusNavigator.defaultExpanded(lastKind))) {
                    lastUpTarget = navigator.contentRequester(lastKind);
                } else {
                    lastUpTarget = navigator.sectionRequester(lastKind);
                }
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier buttonsModifier = LayoutShims.paddingOnly(
                    SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, 20.0F, 0.0F, 0.0F);
            MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(LayoutShims.spacedBy(12.0F),
                    MediaHelper.rowAlignment, composer, 6);
            int buttonsKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.updateComposeValue(composer, setPolicy, buttonsPolicy);
            UiHelpers.updateComposeValue(composer, setLocals, buttonsLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                UiHelpers.setCompositeKeyHash(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
            }
            UiHelpers.updateComposeValue(composer, setModifier, buttonsMaterialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Each button takes half of the row; down from either button targets the button
            // itself, so focus stays in the row.
            Modifier resetModifier = FilterRowHelper.focusEntry(rowScope.weight(companion, 1.0F, true), focusState,
                    resetRequester, new VerticalNavFilter(lastUpTarget, resetRequester));
            String resetLabel = StringResources_androidKt.stringResource(R.string.filter_reset_all, composer, 0);
            boolean resetStateChanged = composer.changed(filterState);
            Object rememberedReset2 = composer.rememberedValue();
            if (resetStateChanged || rememberedReset2 == empty) {
                rememberedReset2 = new ResetAction(2, filterState);
                composer.updateRememberedValue(rememberedReset2);
            }
            resetButton((Function0) rememberedReset2, resetLabel, resetModifier, composer, 0);
            // The apply action is remade when onFilterChange changed (slot 256), when the filter
            // state changed, or when onAction changed (slot 32).
            boolean applyChanged = (dirty & 0x380) == 256 | composer.changed(filterState) | actionBits == 32;
            Object rememberedApply2 = composer.rememberedValue();
            if (applyChanged || rememberedApply2 == empty) {
                rememberedApply2 = new ClearAction(onFilterChange, onAction, filterState, 0);
                composer.updateRememberedValue(rememberedApply2);
            }
            FilterRowHelper.button((Function0) rememberedApply2,
                    FilterRowHelper.focusEntry(rowScope.weight(companion, 1.0F, true), focusState, applyRequester,
                            new VerticalNavFilter(lastUpTarget, applyRequester)),
                    false, null, ResourceUtils.applyButtonContent, composer, 24576);
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FilterSheetLambda(state, onAction, onFilterChange, focusModeEntryRequester, changed, 0));
        }
    }

    /**
     * Passes an uncaught coroutine exception to every registered handler, then to the current
     * thread's uncaught exception handler. A handler that throws does not stop the loop: its error
     * is reported at once, wrapped with the original added as suppressed unless it is that same
     * exception.
     */
    public static final void handleUncaughtCoroutineException(CoroutineContextRef context, Throwable th) {
        for (ExceptionHandler handler : (List<ExceptionHandler>) HandlerRegistry.handlers) {
            try {
                handler.handleException(th);
            } catch (Throwable handlerError) {
                Throwable reported;
                if (th == handlerError) {
                    reported = th;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                    ExceptionsKt.addSuppressed(reported, th);
                }
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, reported);
            }
        }
        try {
            // A ContextDiagnostic for the context is added as a suppressed exception; any failure
            // doing so is ignored so the final report still happens.
            ExceptionsKt.addSuppressed(th, new ContextDiagnostic(context));
        } catch (Throwable ignored) {
        }
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, th);
    }

    /**
     * Reads a section's expansion flag from the map, returning defaultValue when the key has no
     * entry.
     */
    public static final boolean isExpanded(ItemStateCache item, String key, boolean defaultValue) {
        Boolean bool = (Boolean) item.get(key);
        if (bool != null) {
            return bool;
        }
        return defaultValue;
    }

    /**
     * Linear search of is[i] up to but not including i2; returns the first index holding value, or
     * -1.
     */
    public static int indexOfInt(int[] is, int value, int i, int i2) {
        while (i < i2) {
            if (is[i] == value) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * Flips the flag and stores it, using z as the starting value when the key is absent. Example:
     * absent with z true stores false.
     */
    public static final void toggleExpanded(ItemStateCache fk, String str, boolean z) {
        fk.put(str, !isExpanded(fk, str, z));
    }

    /**
     * Bit 2 of i2 replaces i with a count of 1.
     */
    public static ConverterWrapper newTaskQueue(TaskQueueOwner at, int i, int i2) {
        int count = (i2 & 2) != 0 ? 1 : i;
        return new ConverterWrapper(at, count);
    }

    /**
     * A 132x108 dp card for one genre, with a 16 dp rounded shape. The border is the focus colour
     * when focused, the accent at 70% alpha when selected, and the plain border otherwise;
     * selected cards also get an accent-tinted container.
     */
    public static final void genreCard(GenreItem genreItem, boolean selected, Function0 onClick, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-1029812355);
        int dirty = changed | (composer.changedInstance(genreItem) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedValue == empty
                    ? ComposeHelpers.newInteractionSource(composer) : rememberedValue);
            State focused = FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 6);
            RoundedCornerShape shape = FoundationShims.roundedShape(16.0F);
            long borderColor = ((Boolean) focused.getValue()).booleanValue() ? ColorSource.focusColor
                    : selected ? GraphicsShims.withAlpha(0.7F, ThemeColors.accent) : ColorSource.borderColor;
            boolean televisionFocus;
            // The TV check runs only while focused, inside its own replace group; unfocused cards
            // open an empty group so the structure matches.
            if ((Boolean) focused.getValue()) {
                composer.startReplaceGroup(-1807178667);
                televisionFocus = FilterRowHelper.isTelevision(composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-187962592);
                composer.endReplaceGroup();
                televisionFocus = false;
            }
            // Only a focused card on a television grows by 4 percent.
            float scale = televisionFocus ? 1.04F : 1.0F;
            Modifier cardModifier = ScaleKt.scale(LayoutShims.height(
                    LayoutShims.width(modifier, 132.0F), 108.0F), scale);
            Object semantics = composer.rememberedValue();
            if (semantics == empty) {
                semantics = new SemanticsLambda(13);
                composer.updateRememberedValue(semantics);
            }
            // The stroke is 2 dp while focused and 1 dp otherwise; dirty >> 6 & 0xe moves
            // onClick's slot into the first slot of surface.
            SurfaceComponent.surface(onClick, SemanticsModifierKt.semantics(cardModifier, false, (Function1) semantics), false,
                    shape, selected ? GraphicsShims.withAlpha(0.18F, ThemeColors.accent) : ColorSource.containerColor,
                    0L, 0.0F, StrokeFactory.of(((Boolean) focused.getValue()).booleanValue() ? 2.0F : 1.0F, borderColor),
                    interactionSource,
                    ComposableLambdaKt.rememberComposableLambda(-1057749486, true, new GenreCardContent(3, genreItem), composer, 54),
                    composer, dirty >> 6 & 0xe | 0x30000000, 228);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FilterToggleChipLambda(genreItem, selected, onClick, modifier, changed, 1));
        }
    }

    /**
     * Looks up the focus owner through the target's owner view and schedules this target in the
     * pending invalidations list.
     */
    public static final void invalidateFocusTarget(FocusTarget c) {
        FocusInvalidations invalidations = ((FocusController) ((OwnerView) ComposeButtonStyle.requireOwner(c))
                .getFocusOwner()).invalidations;
        invalidations.schedule(invalidations.targets, c);
    }

    /**
     * A lazy row of genre chips. Genres with blank labels are dropped first. The first and last
     * visible chips use the requesters the caller passed, so outside focus paths can reach the
     * ends of the row; chips in between get new requesters.
     */
    public static final void genreChips(List list, String selectedId, FocusRequester firstRequester,
            FocusRequester lastRequester, FilterFocusState focusState, VerticalNavFilter navigation, Function1 onSelect,
            Composer composer, int changed) {
        composer.startRestartGroup(-308303556);
        int dirty = changed | (composer.changedInstance(list) ? 4 : 2) | (composer.changed(selectedId) ? 32 : 16)
                | (composer.changedInstance(focusState) ? 16384 : 8192) | (composer.changed(navigation) ? 131072 : 65536)
                | (composer.changedInstance(onSelect) ? 1048576 : 524288);
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ArrayList visibleItems = new ArrayList<>();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (!StringsKt.isBlank(((GenreItem) next).label())) {
                    visibleItems.add(next);
                }
            }
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            Object rememberedScope = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedScope == empty) {
                CoroutineScope newScope = ContentScaffold.coroutineScopeOf(composer);
                TaskScopeHolder holder = new TaskScopeHolder(newScope);
                composer.updateRememberedValue(holder);
                rememberedScope = holder;
            }
            CoroutineScope scope = ((TaskScopeHolder) rememberedScope).scope;
            ArrayList keys = new ArrayList<>(collectionSizeOr(visibleItems, 10));
            int size = visibleItems.size();
            boolean alwaysChanged = false;
            int index = 0;
            while (index < size) {
                Object element = visibleItems.get(index);
                index++;
                GenreItem genreItem = (GenreItem) element;
                // A genre with no id is keyed by its label, so labelled items without ids still
                // give stable keys.
                Object id = genreItem.getId();
                if (id == null) {
                    id = genreItem.label();
                }
                keys.add(id);
            }
            boolean keysChanged = composer.changed(keys);
            Object rememberedRequesters = composer.rememberedValue();
            // Requesters are rebuilt only when the key list changes, so focus targets survive
            // recompositions with the same genres.
            if (keysChanged || rememberedRequesters == empty) {
                ArrayList requesters = new ArrayList<>(collectionSizeOr(visibleItems, 10));
                rememberedRequesters = requesters;
                int count = visibleItems.size();
                int position = 0;
                int cursor = 0;
                while (cursor < count) {
                    Object element = visibleItems.get(cursor);
                    cursor++;
                    int nextPosition = position + 1;
                    // position only goes negative after int overflow; throwIndexOverflow always
                    // throws, and throw null ends the path if it ever returned.
                    if (position < 0) {
                        throwIndexOverflow();
                        throw null;
                    }
                    GenreItem genreItem = (GenreItem) element;
                    // Position 0 is tested first, so a single visible genre gets firstRequester
                    // only and lastRequester is never used.
                    requesters.add(position == 0 ? firstRequester
                            : position == visibleItems.size() - 1 ? lastRequester : new FocusRequester());
                    position = nextPosition;
                }
                composer.updateRememberedValue(rememberedRequesters);
            }
            List focusRequesters = (List) rememberedRequesters;
            Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Arrangement.HorizontalOrVertical spacing = LayoutShims.spacedBy(12.0F);
            // The row content lambda is remade if the selected id, items, requesters, onSelect,
            // focus state, navigation, coroutine scope or list state change.
            boolean lambdaChanged = (dirty & 0x70) == 32 | composer.changedInstance(visibleItems)
                    | composer.changedInstance(focusRequesters) | (dirty & 0x380000) == 1048576
                    | composer.changedInstance(focusState) | ((dirty & 0x70000) == 131072 ? true : alwaysChanged)
                    | composer.changedInstance(scope) | composer.changed(listState);
            Object rowContent = composer.rememberedValue();
            LazyListState rowState;
            if (!lambdaChanged && rowContent != empty) {
                rowState = listState;
            } else {
                ChipGroupRowLambda content = new ChipGroupRowLambda(visibleItems, selectedId, focusRequesters, onSelect,
                        focusState, navigation, scope, rowState = listState);
                composer.updateRememberedValue(content);
                rowContent = content;
            }
            LayoutScopes.lazyRow(rowModifier, rowState, null, spacing, null, null, false, (Function1) rowContent, composer,
                    24582, 236);
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new GenreChipGroupLambda(list, selectedId, firstRequester, lastRequester,
                    focusState, navigation, onSelect, changed));
        }
    }

    /**
     * HARDWARE only exists from API 26, so older releases always give false without touching the
     * constant.
     */
    public static final boolean isHardwareConfig(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }

    /**
     * A full-width header row: the title fills the spare width with weight 1 and is followed by a
     * close icon button. The close button gets the requester and navigation, so it is the focus
     * entry for the header.
     */
    public static final void filterHeader(String str, Function0 onClose, FocusRequester requester, FilterFocusState focusState,
            VerticalNavFilter navigation, Composer composer, int changed) {
        composer.startRestartGroup(-1024315242);
        int dirty = changed | (composer.changed(str) ? 4 : 2) | (composer.changedInstance(onClose) ? 32 : 16)
                | (composer.changedInstance(focusState) ? 2048 : 1024) | (composer.changed(navigation) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            float weight = 1.0F;
            Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UiHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            TextStyleSpec titleStyle = ((TypographySet) composer.consume(TypographyTokens.localTypography)).titleStyle;
            FontWeightSpec fontWeight = FontWeightSpec.emphasized;
            if (!(1.0F > 0.0)) {
                ErrorLog.requireFailed(ComposeHelpers.describeFloat("invalid weight ", 1.0F, "; must be greater than zero"));
                return;
            }
            // The title style is the theme's title style with the emphasised weight; dirty & 0xe
            // passes on the title's change slot.
            TextComponent.text(str, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), 0L,
                    0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, dirty & 0xe | 0x30000, 0, 65500);
            // dirty >> 3 & 0xe moves onClose's slot into the first slot of iconButton.
            ContentScaffold.iconButton(onClose, FilterRowHelper.focusEntry(companion, focusState, requester, navigation),
                    false, null, null, ResourceUtils.closeIconContent, composer, dirty >> 3 & 0xe | 0x30000, 28);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FilterRowLambda(str, onClose, requester, focusState, navigation, changed));
        }
    }

    /**
     * True when the packed size lies within both ranges, ends included. Example: 300x100 against
     * widths 0..300 and heights 50..200 is inside.
     */
    public static final boolean constraintsContain(long constraints, long size) {
        int minWidth = ConstraintBits.minWidth(constraints);
        int maxWidth = ConstraintBits.maxWidth(constraints);
        int width = (int) (size >> 32);
        if (minWidth <= width && width <= maxWidth) {
            int minHeight = ConstraintBits.minHeight(constraints);
            int maxHeight = ConstraintBits.maxHeight(constraints);
            int height = (int) (size & 0xffffffffL);
            if (minHeight <= height && height <= maxHeight) {
                return true;
            }
        }
        return false;
    }

    /**
     * A collapsible section whose content is a row of selectable items. The expansion flag is read
     * from the map under str2 with a default of false, and the toggle writes the flipped value
     * back into that map.
     */
    public static final void filterItemsSection(String str, String str2, ItemStateCache fk, FilterFocusState focusState,
            FocusRequester headerRequester, VerticalNavFilter navigation, VerticalNavFilter itemsNavigation,
            FocusRequester itemsRequester, List list, Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-342231046);
        int dirty = changed | (composer.changed(str) ? 4 : 2) | (composer.changedInstance(focusState) ? 2048 : 1024)
                | (composer.changed(navigation) ? 131072 : 65536) | (composer.changed(itemsNavigation) ? 1048576 : 524288)
                | (composer.changedInstance(list) ? 67108864 : 33554432)
                | (composer.changedInstance(onSelect) ? 536870912 : 268435456);
        if ((0x12492493 & dirty) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Boolean stored = (Boolean) fk.get(str2);
            boolean expanded;
            if (stored != null) {
                expanded = stored;
            } else {
                expanded = false;
            }
            // The toggle action is remade when the expanded value changes, because it captures the
            // value to flip.
            boolean expandedChanged = composer.changed(expanded);
            Object toggle = composer.rememberedValue();
            if (expandedChanged || toggle == Composer.Companion.getEmpty()) {
                toggle = new ToggleUpdater(fk, str2, expanded);
                composer.updateRememberedValue(toggle);
            }
            // The title, focus state and navigation slots are passed on, and the content slots are
            // marked with fixed bits.
            filterSection(str, expanded, (Function0) toggle, focusState, headerRequester, navigation,
                    ComposableLambdaKt.rememberComposableLambda(730075084, true,
                            new FilterRowLambda(list, onSelect, focusState, itemsRequester, itemsNavigation), composer, 54),
                    composer, dirty & 0xe | 0x180000 | dirty & 0x1c00 | 0x6000 | dirty & 0x70000);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FilterSectionWithItemsLambda(str, str2, fk, focusState, headerRequester, navigation,
                    itemsNavigation, itemsRequester, list, onSelect, changed));
        }
    }

    /**
     * Collections.singletonList returns an immutable list of one element.
     */
    public static List singletonListOf(Object element) {
        List list = Collections.singletonList(element);
        return list;
    }

    /**
     * A pill chip with a label. The border is the focus colour when focused, the accent at 75%
     * alpha when selected, and the border colour at 60% otherwise. The fill is the accent tint
     * when selected, and the container is fully opaque when focused and at 85% when not.
     */
    public static final void filterToggleChip(String str, boolean selected, Function0 onClick, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-323769252);
        int dirty = changed | (composer.changed(str) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedValue == empty
                    ? ComposeHelpers.newInteractionSource(composer) : rememberedValue);
            State focused = FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 6);
            RoundedCornerShape defaultShape = CornerShapes.defaultShape;
            // A 50% corner on every side makes a pill shape whatever the chip's height.
            PercentCorner corner = new PercentCorner(50.0F);
            RoundedCornerShape shape = new RoundedCornerShape(corner, corner, corner, corner);
            long borderColor = ((Boolean) focused.getValue()).booleanValue() ? ColorSource.focusColor
                    : selected ? GraphicsShims.withAlpha(0.75F, ThemeColors.accent)
                    : GraphicsShims.withAlpha(0.6F, ColorSource.borderColor);
            boolean televisionFocus;
            if ((Boolean) focused.getValue()) {
                composer.startReplaceGroup(-1904589164);
                televisionFocus = FilterRowHelper.isTelevision(composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1087279297);
                composer.endReplaceGroup();
                televisionFocus = false;
            }
            float defaultWidth = 1.0F;
            // Only a focused chip on a television grows by 5 percent.
            Modifier chipModifier = ScaleKt.scale(modifier, televisionFocus ? 1.05F : 1.0F);
            Object semantics = composer.rememberedValue();
            if (semantics == empty) {
                semantics = new SemanticsLambda(14);
                composer.updateRememberedValue(semantics);
            }
            SurfaceComponent.surface(onClick, SemanticsModifierKt.semantics(chipModifier, false, (Function1) semantics), false,
                    shape,
                    selected ? GraphicsShims.withAlpha(0.22F, ThemeColors.accent)
                            : ((Boolean) focused.getValue()).booleanValue() ? ColorSource.containerColor
                            : GraphicsShims.withAlpha(0.85F, ColorSource.containerColor),
                    0L, 0.0F,
                    StrokeFactory.of(((Boolean) focused.getValue()).booleanValue() || selected ? 1.5F : defaultWidth,
                            borderColor),
                    interactionSource, ComposableLambdaKt.rememberComposableLambda(-209729551, true, new LabelLambda(str, 2), composer, 54),
                    composer, dirty >> 6 & 0xe | 0x30000000, 228);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FilterToggleChipLambda(str, selected, onClick, modifier, changed, 2));
        }
    }

    /**
     * Non-empty input becomes Arrays.asList, a fixed-size list backed by the same array; empty
     * input gives the shared empty list.
     */
    public static List listOfArgs(Object... elements) {
        if (elements.length > 0) {
            List list = Arrays.asList(elements);
            return list;
        }
        return CollectionsKt.emptyList();
    }

    /**
     * A lazy row of catalog filter chips. An item's own focus requester wins; otherwise the first
     * item uses entryRequester when it is given, and all others get new requesters. Requesters are
     * rebuilt only when the item keys change.
     */
    public static final void filterChipRow(FilterFocusState focusState, List list, FocusRequester entryRequester,
            VerticalNavFilter navigation, Composer composer, int changed) {
        FocusRequester entry = entryRequester;
        composer.startRestartGroup(674190523);
        int dirty = (composer.changedInstance(focusState) ? 4 : 2) | changed | (composer.changedInstance(list) ? 32 : 16);
        int dirty1 = ((changed & 0x180) == 0 ? dirty | (composer.changed(entryRequester) ? 256 : 128) : dirty)
                | (composer.changed(navigation) ? 2048 : 1024);
        if ((dirty1 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            Object rememberedScope = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedScope == empty) {
                CoroutineScope newScope = ContentScaffold.coroutineScopeOf(composer);
                TaskScopeHolder holder = new TaskScopeHolder(newScope);
                composer.updateRememberedValue(holder);
                rememberedScope = holder;
            }
            CoroutineScope scope = ((TaskScopeHolder) rememberedScope).scope;
            ArrayList keys = new ArrayList<>(collectionSizeOr(list, 10));
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                keys.add(((CatalogFilterItem) iterator.next()).key);
            }
            boolean keysChanged = composer.changed(keys);
            Object rememberedRequesters = composer.rememberedValue();
            if (keysChanged || rememberedRequesters == empty) {
                ArrayList requesters = new ArrayList<>(collectionSizeOr(list, 10));
                rememberedRequesters = requesters;
                Iterator itemIterator = list.iterator();
                int position = 0;
                while (itemIterator.hasNext()) {
                    Object next = itemIterator.next();
                    int nextPosition = position + 1;
                    if (position < 0) {
                        throwIndexOverflow();
                        throw null;
                    }
                    FocusRequester requester = ((CatalogFilterItem) next).focusRequester;
                    if (requester == null) {
                        // Only the first item can take entryRequester, so focus entering the row
                        // from a section header lands on the first chip.
                        if (position == 0 && entryRequester != null) {
                            requester = entry;
                        } else {
                            requester = new FocusRequester();
                        }
                    }
                    requesters.add(requester);
                    position = nextPosition;
                }
                composer.updateRememberedValue(rememberedRequesters);
            }
            List focusRequesters = (List) rememberedRequesters;
            Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Arrangement.HorizontalOrVertical spacing = LayoutShims.spacedBy(8.0F);
            boolean lambdaChanged = (dirty1 & 0x1c00) == 2048
                    | (composer.changedInstance(list) | composer.changedInstance(focusRequesters)
                    | composer.changedInstance(focusState))
                    | composer.changedInstance(scope) | composer.changed(listState);
            Object rowContent = composer.rememberedValue();
            if (lambdaChanged || rowContent == empty) {
                ChipRowLambda content = new ChipRowLambda(list, focusRequesters, focusState, navigation, scope, listState);
                composer.updateRememberedValue(content);
                rowContent = content;
            }
            LayoutScopes.lazyRow(rowModifier, listState, null, spacing, null, null, false, (Function1) rowContent, composer,
                    24582, 236);
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ChipFlowLambda(focusState, list, entryRequester, navigation, changed, 0));
        }
    }

    /**
     * Reads a length-prefixed message into c and merges it through ob. The one-byte length case is
     * read inline; longer lengths go through readVarint32Slow. Returns the offset after the
     * message and leaves c in objectValue.
     */
    public static int readMessageField(Object c, MessageFactory ob, byte[] bArr, int i, int limit, ParseState sl)
            throws InvalidBufferException {
        int i2 = i + 1;
        int length = bArr[i];
        if (length < 0) {
            i2 = readVarint32Slow(length, bArr, i2, sl);
            length = sl.int32Value;
        }
        // A negative length or one past limit means the buffer ends too early.
        if (length < 0 || length > limit - i2) {
            throw InvalidBufferException.truncatedMessage();
        }
        int max = i2 + length;
        ob.mergeFrom(c, bArr, i2, max, sl);
        sl.objectValue = c;
        return max;
    }

    /**
     * A 48 dp high button with a 14 dp rounded shape. It is highlighted, with an opaque container,
     * a 2 dp focus-coloured border, only while focused on a television; otherwise the container is
     * at 90% alpha with a 1 dp plain border.
     */
    public static final void resetButton(Function0 k, String str, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-572363289);
        int dirty = changed | (composer.changedInstance(k) ? 4 : 2) | (composer.changed(str) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedValue == empty
                    ? ComposeHelpers.newInteractionSource(composer) : rememberedValue);
            State focused = FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 6);
            boolean highlighted;
            if (FilterRowHelper.isTelevision(composer) && (Boolean) focused.getValue()) {
                highlighted = true;
            } else {
                highlighted = false;
            }
            RoundedCornerShape shape = FoundationShims.roundedShape(14.0F);
            Modifier buttonModifier = LayoutShims.height(modifier, 48.0F);
            Object semantics = composer.rememberedValue();
            if (semantics == empty) {
                semantics = new SemanticsLambda(11);
                composer.updateRememberedValue(semantics);
            }
            SurfaceComponent.surface(k, SemanticsModifierKt.semantics(buttonModifier, false, (Function1) semantics), false,
                    shape, highlighted ? ColorSource.containerColor : GraphicsShims.withAlpha(0.9F, ColorSource.containerColor),
                    0L, 0.0F,
                    StrokeFactory.of(highlighted ? 2.0F : 1.0F, highlighted ? ColorSource.focusColor : ColorSource.borderColor),
                    interactionSource, ComposableLambdaKt.rememberComposableLambda(-534761934, true, new LabelLambda(str, 1), composer, 54),
                    composer, dirty & 0xe | 0x30000000, 228);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClearButtonLambda(k, str, modifier, changed, 0));
        }
    }

    /**
     * Empty input gives a new empty ArrayList; otherwise the array is wrapped in ArrayWrapper and
     * copied by the ArrayList constructor, so the result can grow.
     */
    public static ArrayList arrayListOfArgs(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new ArrayWrapper(elements, true));
    }

    /**
     * A section title row that is also a focus target. It stretches to full width, grows 1 percent
     * when focused on a television, and shows a container tint at 50% alpha only while focused.
     * Tapping it calls onToggle.
     */
    public static final void sectionHeader(String title, boolean expanded, Function0 onToggle, FilterFocusState focusState,
            FocusRequester requester, VerticalNavFilter navigation, Composer composer, int changed) {
        composer.startRestartGroup(-1706791807);
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(expanded) ? 32 : 16);
        int dirty1 = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onToggle) ? 256 : 128) : dirty)
                | (composer.changedInstance(focusState) ? 2048 : 1024) | (composer.changed(navigation) ? 131072 : 65536);
        if ((0x12493 & dirty1) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedValue == empty
                    ? ComposeHelpers.newInteractionSource(composer) : rememberedValue);
            State focused = FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 6);
            boolean televisionFocus;
            if ((Boolean) focused.getValue()) {
                composer.startReplaceGroup(450593433);
                televisionFocus = FilterRowHelper.isTelevision(composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1083495772);
                composer.endReplaceGroup();
                televisionFocus = false;
            }
            float scale = televisionFocus ? 1.01F : 1.0F;
            Modifier headerModifier = ScaleKt.scale(FilterRowHelper.focusEntry(
                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), focusState, requester, navigation),
                    scale);
            Object semantics = composer.rememberedValue();
            if (semantics == empty) {
                semantics = new SemanticsLambda(12);
                composer.updateRememberedValue(semantics);
            }
            Modifier semanticModifier = SemanticsModifierKt.semantics(headerModifier, false, (Function1) semantics);
            RoundedCornerShape shape = FoundationShims.roundedShape(8.0F);
            long containerColor = ColorSource.containerColor;
            // A null border leaves the header without a stroke, so only the tint shows focus.
            SurfaceComponent.surface(onToggle, semanticModifier, false, shape,
                    GraphicsShims.withAlpha(((Boolean) focused.getValue()).booleanValue() ? 0.5F : 0.0F, containerColor), 0L,
                    0.0F, null, interactionSource,
                    ComposableLambdaKt.rememberComposableLambda(-932764020, true, new SectionHeaderContent(1, title, expanded), composer, 54),
                    composer, dirty1 >> 6 & 0xe | 0x30000000, 484);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionHeaderLambda(title, expanded, onToggle, focusState, requester, navigation,
                    changed, 0));
        }
    }

    /**
     * Builds the error message for a class with no serializer; a null simple name is replaced with
     * a fixed placeholder.
     */
    public static final String serializerNotFoundMessage(KClass lp) {
        String name = ((ClassRefImpl) lp).simpleName();
        return ComposeHelpers.concat("Serializer for class '", name == null ? "<local class name not available>" : name,
                "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n");
    }

    /**
     * Uses the same thresholds as minBitsFor, but a larger input gets a smaller result; sizes at
     * or above the last threshold are reported as errors, and 0 comes back only if that report
     * returns.
     */
    public static final int maxSizeBucket(int i) {
        if (i < 8191) {
            return 262142;
        }
        if (i < 32767) {
            return 65534;
        }
        if (i < 65535) {
            return 32766;
        }
        if (i < 262143) {
            return 8190;
        }
        ErrorLog.illegalArgument(JvmCompatUtils.join("Can't represent a size of ", i, " in Constraints"));
        return 0;
    }

    /**
     * Moves every bound by dx and dy, clamping at zero; unbounded maximums stay unbounded.
     * Example: widths 10..100 with dx -20 give 0..80.
     */
    public static final long offsetConstraints(int dx, int dy, long size) {
        int minWidth = ConstraintBits.minWidth(size) + dx;
        int maxHeight = 0;
        if (minWidth < 0) {
            minWidth = 0;
        }
        int maxWidth = ConstraintBits.maxWidth(size);
        if (maxWidth != Integer.MAX_VALUE) {
            maxWidth += dx;
            if (maxWidth < 0) {
                maxWidth = 0;
            }
        }
        int minHeight = ConstraintBits.minHeight(size) + dy;
        if (minHeight < 0) {
            minHeight = 0;
        }
        int height = ConstraintBits.maxHeight(size);
        if (height != Integer.MAX_VALUE) {
            height += dy;
            // A height that goes negative leaves maxHeight at its starting 0, the same clamp used
            // for the width.
            if (height >= 0) {
                maxHeight = height;
            }
        } else {
            maxHeight = height;
        }
        return checkedConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * Same as arrayListOfArgs: empty input gives a new list, and otherwise the elements are copied
     * into a new ArrayList.
     */
    public static ArrayList arrayListOfAll(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new ArrayWrapper(elements, true));
    }

    /**
     * Bit 1 of mask ignores dx and bit 2 ignores dy before the offset is applied.
     */
    public static long offsetConstraintsOrZero(int dx, int dy, int mask, long constraints) {
        return offsetConstraints((mask & 1) != 0 ? 0 : dx, (mask & 2) != 0 ? 0 : dy, constraints);
    }

    /**
     * Empty input gives Collections.EMPTY_LIST; otherwise the varargs array is wrapped in an
     * IntListView over its whole range.
     */
    public static List listOfInts(int... elements) {
        if (elements.length == 0) {
            return Collections.EMPTY_LIST;
        }
        return new IntListView(0, elements.length, elements);
    }

    /**
     * On API 31 and up the pull goes through EdgeEffectCompat.onPullDistance and its result is
     * returned; earlier releases call onPull and report the whole requested x as consumed.
     */
    public static float onEdgePull(EdgeEffect edgeEffect, float x, float y) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectCompat.onPullDistance(edgeEffect, x, y);
        }
        edgeEffect.onPull(x, y);
        return x;
    }

    /**
     * Binary search over the whole list using compareValues. A match returns its index; a miss
     * returns -(insertion point + 1). Example: [1, 3, 5] searched for 4 ends with low 2 and
     * returns -3.
     */
    public static int binarySearchList(ArrayList sortedArray, Comparable value) {
        int toIndex = sortedArray.size();
        int sizeOfList = sortedArray.size();
        if (toIndex >= 0) {
            if (toIndex > sizeOfList) {
                ErrorLog.indexOutOfBounds("toIndex (", toIndex, ") is greater than size (", sizeOfList, ").");
            }
        } else {
            ErrorLog.illegalArgument(JvmCompatUtils.join("fromIndex (0) is greater than toIndex (", toIndex, ")."));
        }
        int high = toIndex - 1;
        int low = 0;
        while (low <= high) {
            int middle = low + high >>> 1;
            int cmpResult = ComparisonsKt.compareValues((Comparable) sortedArray.get(middle), value);
            if (cmpResult < 0) {
                low = middle + 1;
                continue;
            }
            if (cmpResult <= 0) {
                return middle;
            }
            high = middle - 1;
        }
        low++;
        return -low;
    }

    /**
     * An empty list gives the shared CollectionsKt.emptyList() and one element gives a singleton. Larger
     * lists are returned as is, without copying.
     */
    public static final List listOfOrSingle(List slotTable) {
        int size = slotTable.size();
        if (size != 0) {
            if (size != 1) {
                return slotTable;
            }
            return singletonListOf(slotTable.get(0));
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Buckets a size by the bits it needs: under 8191 takes 13, under 32767 takes 15, under 65535
     * takes 16, under 262143 takes 18. Anything larger gives 255, so packConstraints always
     * rejects it.
     */
    public static final int minBitsFor(int i) {
        if (i < 8191) {
            return 13;
        }
        if (i < 32767) {
            return 15;
        }
        if (i < 65535) {
            return 16;
        }
        if (i < 262143) {
            return 18;
        }
        return 255;
    }

    /**
     * Reaches the focus manager through the target's owner view and its focus owner, the same path
     * as invalidateFocusTarget.
     */
    public static final FocusManagerRef getFocusManager(FocusTarget c) {
        return ((FocusController) ((OwnerView) ComposeButtonStyle.requireOwner(c)).getFocusOwner()).focusManager;
    }

    /**
     * Marks the list frozen after checking it is still mutable. A non-empty list is returned as
     * is; an empty one is swapped for the shared FrozenList.EMPTY.
     */
    public static FrozenList freezeList(FrozenList list) {
        list.checkMutable();
        list.frozen = true;
        if (list.length > 0) {
            return list;
        }
        return FrozenList.EMPTY;
    }

    /**
     * Narrows a long to int, clamping to Integer.MAX_VALUE or MIN_VALUE instead of wrapping.
     * Example: 3000000000 gives 2147483647.
     */
    public static int toIntSaturated(long j) {
        if (j > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (j < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) j;
    }

    /**
     * A CachedNamesDescriptor supplies its own name set; otherwise the element names are collected
     * into a new HashSet, so duplicate names appear once.
     */
    public static final Set getElementNames(SerialDescriptor serialDescriptor) {
        if (serialDescriptor instanceof CachedNamesDescriptor) {
            return ((CachedNamesDescriptor) serialDescriptor).elementNames();
        }
        HashSet hashSet = new HashSet<>(serialDescriptor.getElementsCount());
        int count = serialDescriptor.getElementsCount();
        for (int j = 0; j < count; j++) {
            hashSet.add(serialDescriptor.getElementName(j));
        }
        return hashSet;
    }

    /**
     * A SpringSpec with damping ratio 1. Bit 2 of i picks stiffness 1500 instead of 400, and bit 4
     * drops the visibility threshold to null.
     */
    public static SpringSpec springSpec(int i, Object obj) {
        float stiffness = (i & 2) != 0 ? 1500.0F : 400.0F;
        Object threshold = (i & 4) != 0 ? null : obj;
        return new SpringSpec(1.0F, stiffness, threshold);
    }

    /**
     * Narrows a long to int, failing through checkArgument when the value does not survive the
     * cast. Example: 2147483648 fails.
     */
    public static int toIntExact(long j) {
        int i = (int) j;
        CommonUtils.checkArgument(i == j, "Out of range: %s", j);
        return i;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Only a Collection reports its size; any other Iterable gets defaultSize as a capacity hint.
     */
    public static int collectionSizeOr(Iterable iterable, int defaultSize) {
        if (iterable instanceof Collection) {
            return ((Collection) iterable).size();
        }
        return defaultSize;
    }

    /**
     * An IntListView copies just its start..end range of the backing array; any other collection
     * is unboxed element by element, and a null or non-Number element throws.
     */
    public static int[] toIntArray(Collection collection) {
        if (collection instanceof IntListView) {
            IntListView view = (IntListView) collection;
            return Arrays.copyOfRange(view.array, view.start, view.end);
        }
        Object[] array = collection.toArray();
        int length = array.length;
        int[] iArr = new int[length];
        for (int j = 0; j < length; j++) {
            Object obj = array[j];
            iArr[j] = ((Number) obj).intValue();
        }
        return iArr;
    }
}
