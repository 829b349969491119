/*
 * Gathers shared layout constants, a set of coded MediaHelper instances and several media helpers.
 * The instance's code field is the only per-object state, and i() uses it to choose between
 * converting, passing through or closing HTTP bodies. createAudioTrack builds a platform
 * AudioTrack and gets its attributes from the static buildAudioAttributes; bitrateFor reads a
 * fixed table, and resolveMediaUrl turns a path into a URL. BottomSheetDragHandle is a composable
 * that fills in theme defaults and remembers its semantics block. It then draws a surface and
 * registers itself for restart.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioSink;

import java.io.File;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * One class that stood behind several library interfaces (a body converter, the webkit provider
 * factory and others); with the real libraries it implements none of them, and their methods stay
 * as plain methods. Only i() depends on code; the others return the same constant or throw for
 * every instance.
 */
public final class MediaHelper {

    public static Object lastInstance;

    /**
     * Code 0 makes i() return its argument's toString().
     */
    public static final MediaHelper NONE          = new MediaHelper(0);

    // Two-axis bias alignments (horizontal, vertical)
    public static final BiasAlignment TOP_START     = new BiasAlignment(-1.0F, -1.0F);
    public static final BiasAlignment TOP_CENTER    = new BiasAlignment(0.0F, -1.0F);
    public static final BiasAlignment TOP_END       = new BiasAlignment(1.0F, -1.0F);
    public static final BiasAlignment CENTER_START  = new BiasAlignment(-1.0F, 0.0F);
    public static final BiasAlignment CENTER        = new BiasAlignment(0.0F, 0.0F);
    public static final BiasAlignment CENTER_END    = new BiasAlignment(1.0F, 0.0F);
    public static final BiasAlignment BOTTOM_START  = new BiasAlignment(-1.0F, 1.0F);
    public static final BiasAlignment BOTTOM_CENTER = new BiasAlignment(0.0F, 1.0F);
    public static final BiasAlignment BOTTOM_END    = new BiasAlignment(1.0F, 1.0F);

    // Vertical bias alignments
    public static final BiasAlignment.Vertical TOP                 = new BiasAlignment.Vertical(-1.0F);
    public static final BiasAlignment.Vertical CENTER_VERTICALLY   = new BiasAlignment.Vertical(0.0F);
    public static final BiasAlignment.Vertical BOTTOM              = new BiasAlignment.Vertical(1.0F);

    // Horizontal bias alignments
    public static final BiasAlignment.Horizontal START               = new BiasAlignment.Horizontal(-1.0F);
    public static final BiasAlignment.Horizontal CENTER_HORIZONTALLY = new BiasAlignment.Horizontal(0.0F);
    public static final BiasAlignment.Horizontal END                 = new BiasAlignment.Horizontal(1.0F);

    // The same alignments under the names other files read them by.
    public static final BiasAlignment.Horizontal HORIZONTAL_START  = START;
    public static final BiasAlignment.Horizontal HORIZONTAL_CENTER = CENTER_HORIZONTALLY;
    public static final BiasAlignment.Vertical VERTICAL_TOP        = TOP;
    public static final BiasAlignment.Vertical VERTICAL_CENTER     = CENTER_VERTICALLY;
    public static final BiasAlignment.Vertical verticalCenter      = CENTER_VERTICALLY;
    public static final BiasAlignment BOX_CENTER                   = CENTER;

    /**
     * Codes choose the branch in i(): 5 buffers a response body, 6 and 7 return the argument, 8
     * closes a body and returns Unit, and every other code here closes a body and returns null. No
     * constant carries code 1 or 23.
     */
    public static final MediaHelper KIND_2         = new MediaHelper(2);
    public static final MediaHelper KIND_3         = new MediaHelper(3);
    public static final MediaHelper KIND_4         = new MediaHelper(4);
    public static final MediaHelper KIND_5         = new MediaHelper(5);
    public static final MediaHelper KIND_6         = new MediaHelper(6);
    public static final MediaHelper KIND_7         = new MediaHelper(7);
    public static final MediaHelper KIND_8         = new MediaHelper(8);
    public static final MediaHelper KIND_9         = new MediaHelper(9);
    public static final MediaHelper KIND_10        = new MediaHelper(10);
    public static final MediaHelper KIND_11        = new MediaHelper(11);
    public static final MediaHelper KIND_12        = new MediaHelper(12);
    public static final MediaHelper KIND_13        = new MediaHelper(13);
    public static final MediaHelper KIND_14        = new MediaHelper(14);
    public static final MediaHelper KIND_15        = new MediaHelper(15);
    public static final MediaHelper KIND_16        = new MediaHelper(16);
    public static final MediaHelper KIND_17        = new MediaHelper(17);
    public static final MediaHelper KIND_18        = new MediaHelper(18);
    public static final MediaHelper KIND_19        = new MediaHelper(19);

    // Unit scale constant
    public static final Density UNIT_SCALE = DensityKt.Density(1.0f, 1.0f);

    public static final MediaHelper KIND_20        = new MediaHelper(20);
    public static final MediaHelper KIND_21        = new MediaHelper(21);
    public static final MediaHelper KIND_22        = new MediaHelper(22);

    /**
     * The array has length zero, so handing the same instance to every caller of d() shares no
     * mutable content.
     */
    public static final String[] EMPTY_STRINGS = new String[0];

    public static final MediaHelper KIND_24        = new MediaHelper(24);
    /**
     * Has the same code as KIND_24, so i() treats both alike; they are still separate objects, and
     * no equals override joins them.
     */
    public static final MediaHelper KIND_24_ALT    = new MediaHelper(24);
    public static final MediaHelper KIND_25        = new MediaHelper(25);
    public static final MediaHelper KIND_26        = new MediaHelper(26);
    public static final MediaHelper KIND_27        = new MediaHelper(27);
    public static final MediaHelper KIND_28        = new MediaHelper(28);

    public final int code;

    public MediaHelper(int code) {
        this.code = code;
    }

    /**
     * Without caller values the defaults are width 32, height 4, color the theme's onSurfaceVariant
     * and the shape the theme's extraLarge shape.
     */
    public void BottomSheetDragHandle(
        float width,
        float height,
        int changed,
        long color,
        Composer composer,
        Modifier modifier,
        Shape shape
    ) {
        // This group key pairs with endRestartGroup at the end of the method, which both branches
        // reach.
        composer.startRestartGroup(-1364277227);
        Modifier appliedModifier;
        Shape appliedShape;
        // When the masked changed flags equal 9362 and the composer allows skipping, nothing is
        // drawn. The passed modifier and shape are kept for the restart lambda, and width, height
        // and color keep their passed values.
        if (((changed | 0x25b6) & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
            appliedShape = shape;
        } else {
            composer.startDefaults();
            // Bit 1 of changed with valid defaults keeps the caller's values. Otherwise all four
            // defaults replace them together, including any width, height or color the caller
            // passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                appliedModifier = modifier;
                appliedShape = shape;
            } else {
                Shape defaultShape = ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getExtraLarge();
                color = ProfileEditParts.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                appliedModifier = Modifier.Companion;
                width = 32.0F;
                height = 4.0F;
                appliedShape = defaultShape;
            }

            composer.endDefaults();
            // The description text is read on every drawn pass. The semantics block below is
            // rebuilt only when that text changes or its slot is still empty, so it keeps its
            // identity otherwise.
            String bottomSheetDragHandleDescription = StringResources_androidKt.stringResource(
                com.jalbemex.R.string.m3c_bottom_sheet_drag_handle_description,
                composer,
                0
            );
            SemanticsPropertyKey localValue = SemanticsProperties.INSTANCE.getContentDescription();
            Modifier paddedModifier = LayoutShims.padding(appliedModifier, 0.0F, 22.0F);
            boolean descriptionChanged = composer.changed(bottomSheetDragHandleDescription);
            Object cached = composer.rememberedValue();
            if (descriptionChanged || cached == Composer.Companion.getEmpty()) {
                cached = new DragHandleLambda(bottomSheetDragHandleDescription);
                composer.updateRememberedValue(cached);
            }

            // The surface gets the padded modifier wrapped in semantics, the chosen shape and
            // color, and a composable lambda built from width and height. That lambda is
            // remembered under a fixed key.
            Material3Shims.surface(
                SemanticsModifierKt.semantics(paddedModifier, false, (Function1) cached),
                appliedShape,
                color,
                (Function2) ComposableLambdaKt.rememberComposableLambda(-1039573072, true, new DragHandleLambda(width, height), composer, 54),
                composer,
                0
            );
        }

        // endRestartGroup returns null when no restart is needed. Otherwise the lambda captures
        // this helper and the values actually used, defaults included, so a restart redraws with
        // them.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DragHandleLambda(this, appliedModifier, width, height, appliedShape, color, changed));
        }
    }

    public Density c() {
        return UNIT_SCALE;
    }

    public String[] d() {
        return EMPTY_STRINGS;
    }

    public long e() {
        return 9205357640488583168L;
    }

    /**
     * Always throws UnsupportedOperationException, whatever webView is; getStatics behaves the
     * same way.
     */
    public WebViewProviderBoundaryInterface f(TvWebView webView) {
        throw new UnsupportedOperationException(
            "This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily"
        );
    }

    /**
     * format.bufferSize is used as the buffer size in bytes on both paths. The builder path is used when
     * Util.SDK_INT is at least 23, and setOffloadedPlayback is applied only at 29 or above.
     */
    public AudioTrack createAudioTrack(AudioSink.AudioTrackConfig format, androidx.media3.common.AudioAttributes audioAttributes, int sessionId) {
        // The tunneling flag, not format.offload, chooses the attributes in buildAudioAttributes;
        // format.offload is read only for setOffloadedPlayback.
        boolean offloadRequested = format.tunneling;
        int encoding = format.encoding;
        int channelConfig = format.channelConfig;
        int sampleRate = format.sampleRate;

        if (Util.SDK_INT >= 23) {
            AudioFormat audioFormat =
                Util.getAudioFormat(sampleRate, channelConfig, encoding);
            AudioAttributes attrs =
                buildAudioAttributes(audioAttributes, offloadRequested);

            // Transfer mode 1 is AudioTrack.MODE_STREAM, the same as on the legacy path, and the
            // session id is passed through unchanged.
            AudioTrack.Builder builder = new AudioTrack.Builder()
                .setAudioAttributes(attrs)
                .setAudioFormat(audioFormat)
                .setTransferMode(1)
                .setBufferSizeInBytes(format.bufferSize)
                .setSessionId(sessionId);

            // Below API 29, format.offload has no effect on the track.
            if (Util.SDK_INT >= 29) {
                builder.setOffloadedPlayback(format.offload);
            }

            return builder.build();
        } else {
            // Before API 23, the five-argument constructor takes the same attributes, format,
            // buffer size, mode and session id.
            return new AudioTrack(
                buildAudioAttributes(audioAttributes, offloadRequested),
                Util.getAudioFormat(sampleRate, channelConfig, encoding),
                format.bufferSize,
                1,
                sessionId
            );
        }
    }

    public LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    public StaticsBoundaryInterface getStatics() {
        throw new UnsupportedOperationException(
            "This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily"
        );
    }

    /**
     * Example: on a KIND_5 instance, a body is read in full, closed, and returned as a new body
     * with the same bytes, content type and length. On KIND_8, the body is only closed and Unit is
     * returned.
     */
    public Object i(Object obj) throws java.io.IOException {
        switch (this.code) {
            case 0:
                // A null argument throws NullPointerException here.
                return obj.toString();
            case 5: {
                ResponseBody bodyFile = (ResponseBody)obj;
                try {
                    Buffer buffer = new Buffer();
                    // readAll loads the whole body into memory, so a large body costs its full
                    // size. The finally closes the original even when reading fails.
                    bodyFile.source().readAll(buffer);
                    okhttp3.MediaType sharedSource = bodyFile.contentType();
                    long contentLength = bodyFile.contentLength();
                    return ResponseBody.create(sharedSource, contentLength, buffer);
                } finally {
                    bodyFile.close();
                }
            }
            // The casts only check the type; the same object comes back.
            case 6:
                return (RequestBody)obj;
            case 7:
                return (ResponseBody)obj;
            case 8:
                ((ResponseBody)obj).close();
                return Unit.INSTANCE;
            // Reached by every code other than 0 and 5 to 8, such as 2 or 28. A non-ResponseBody
            // argument throws ClassCastException before anything is closed.
            default:
                ((ResponseBody)obj).close();
                return null;
        }
    }

    /**
     * Returns -1 for every argument, null included.
     */
    public int a(Object o1) {
        return -1;
    }

    public static AudioAttributes buildAudioAttributes(androidx.media3.common.AudioAttributes audioAttributes, boolean allowOffload) {
        // With allowOffload, the caller's attributes are ignored and three values are fixed:
        // content type 3 (movie), flag 16 (hardware A/V sync) and usage 1 (media).
        if (allowOffload) {
            return new AudioAttributes.Builder()
                .setContentType(3)
                .setFlags(16)
                .setUsage(1)
                .build();
        }

        // Otherwise the platform attributes come from the media3 wrapper's
        // getAudioAttributesV21().
        return (AudioAttributes) audioAttributes.getAudioAttributesV21().audioAttributes;
    }

    /**
     * Maps an encoding constant to its bitrate; unlisted values throw IllegalArgumentException.
     */
    public static int bitrateFor(int audioFormat) {
        // The two switches together cover 5 to 12, 14 to 18, 20 and 30, so 13 and 19 reach
        // the throw. Codes 6 and 18 share 768000, as do 8 and 30 with 2250000.
        switch (audioFormat) {
            case 5:
                return 80000;
            case 6:
                return 768000;
            case 7:
                return 192000;
            case 8:
                return 2250000;
            case 9:
                return 40000;
            case 10:
                return 100000;
            case 11:
                return 16000;
            case 12:
                return 7000;
            default:
                break;
        }

        // Only values the first switch missed arrive here. For example, 7 already returned 192000
        // above, while 14 returns 3062500 here.
        switch (audioFormat) {
            case 14:
                return 3062500;
            case 15:
                return 8000;
            case 16:
                return 256000;
            case 17:
                return 336000;
            case 18:
                return 768000;
            case 20:
                return 63750;
            case 30:
                return 2250000;
            default:
                ErrorLog.illegalArgument(null);
                return 0;
        }
    }

    /**
     * Turns a media path into a URL: full URLs stay as they are, paths under local storage
     * become file URIs, protocol-relative paths get "https:", other paths are resolved
     * against the media host. Blank input gives null.
     */
    public static String resolveMediaUrl(String mediaUrl) {
        // Null and whitespace-only input both give null. For example, "  " trims to an empty
        // string and returns at the length check.
        if (mediaUrl == null) {
            return null;
        }

        String trimmed = StringsKt.trim((CharSequence) mediaUrl).toString();
        if (trimmed == null) {
            return null;
        }
        if (trimmed.length() <= 0) {
            trimmed = null;
        }
        if (trimmed == null) {
            return null;
        }

        if (StringsKt.startsWith(trimmed, "http://", true) ||
            StringsKt.startsWith(trimmed, "https://", true) ||
            StringsKt.startsWith(trimmed, "file://", true) ||
            StringsKt.startsWith(trimmed, "content://", true)) {
            return trimmed;
        }

        if (StringsKt.startsWith(trimmed, "/", false) && !StringsKt.startsWith(trimmed, "//", false)) {
            if (StringsKt.startsWith(trimmed, "/data/", false) ||
                StringsKt.startsWith(trimmed, "/storage/", false) ||
                StringsKt.startsWith(trimmed, "/sdcard/", false) ||
                StringsKt.startsWith(trimmed, "/mnt/", false)) {
                // Example: "/sdcard/a.mp4" becomes "file:/sdcard/a.mp4". File.toURI adds a
                // trailing slash only when the path is an existing directory.
                return new File(trimmed).toURI().toString();
            }

            // Every other slash-led path is appended as it is to the host base without its
            // trailing slash. Input that starts with two slashes is handled further down.
            return StringsKt.trimEnd("https://media.example/", new char[]{'/'}) + trimmed;
        }

        // Text starting with two slashes also reaches this check, and File reads it as absolute.
        // An existing local file therefore wins over the "https:" rewrite below.
        File localFile = new File(trimmed);
        if (localFile.isAbsolute() && localFile.exists()) {
            return localFile.toURI().toString();
        }

        // Example: "//x/a.jpg" gets "https:" put in front and keeps the rest unchanged.
        if (StringsKt.startsWith(trimmed, "//", false)) {
            return "https:" + trimmed;
        }

        // Text here starts with neither "/" nor a listed scheme, so the loop stops at index 0. The
        // whole text then follows the base and one slash: "img/a.jpg" gives the base plus
        // "/img/a.jpg".
        String base = StringsKt.trimEnd("https://media.example/", new char[]{'/'});
        char[] slashOnly = new char[]{'/'};
        int start = 0;
        int length = trimmed.length();

        while (start < length) {
            if (!ArraysKt.contains(slashOnly, trimmed.charAt(start))) {
                return base + "/" + trimmed.subSequence(start, trimmed.length()).toString();
            }
            start++;
        }

        return base + "/";
    }

}
