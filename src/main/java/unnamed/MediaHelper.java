package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import java.io.File;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * One class behind several interfaces. Only i() depends on code; the other overrides return the
 * same constant or throw for every instance.
 */
public final class MediaHelper implements qe0, qf0, mv, yf4, ik3, sv1 {

    public static q23 lastInstance;

    /**
     * Code 0 makes i() return obj.toString().
     */
    public static final MediaHelper NONE          = new MediaHelper(0);

    // Two-axis bias alignments (horizontal, vertical)
    public static final zr TOP_START     = new zr(-1.0F, -1.0F);
    public static final zr TOP_CENTER    = new zr(0.0F, -1.0F);
    public static final zr TOP_END       = new zr(1.0F, -1.0F);
    public static final zr CENTER_START  = new zr(-1.0F, 0.0F);
    public static final zr CENTER        = new zr(0.0F, 0.0F);
    public static final zr CENTER_END    = new zr(1.0F, 0.0F);
    public static final zr BOTTOM_START  = new zr(-1.0F, 1.0F);
    public static final zr BOTTOM_CENTER = new zr(0.0F, 1.0F);
    public static final zr BOTTOM_END    = new zr(1.0F, 1.0F);

    // Vertical bias alignments
    public static final yr TOP                 = new yr(-1.0F);
    public static final yr CENTER_VERTICALLY   = new yr(0.0F);
    public static final yr BOTTOM              = new yr(1.0F);

    // Horizontal bias alignments
    public static final xr START               = new xr(-1.0F);
    public static final xr CENTER_HORIZONTALLY = new xr(0.0F);
    public static final xr END                 = new xr(1.0F);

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
    public static final co0 UNIT_SCALE = new co0(1.0f, 1.0f);

    public static final MediaHelper KIND_20        = new MediaHelper(20);
    public static final MediaHelper KIND_21        = new MediaHelper(21);
    public static final MediaHelper KIND_22        = new MediaHelper(22);

    public static final String[] EMPTY_STRINGS = new String[0];

    public static final MediaHelper KIND_24        = new MediaHelper(24);
    /**
     * Same code as KIND_24 but a separate instance. With no equals override the two compare
     * unequal, although i() treats them the same way.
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
     * Without caller values the defaults are width 32, height 4, color from b70.d(19, composer)
     * and the shape from the wg3.a value's e field.
     */
    public void BottomSheetDragHandle(
        float width,
        float height,
        int changed,
        long color,
        jb0 composer,
        Combinable modifier,
        sg3 shape
    ) {
        composer.Y(-1364277227);
        Combinable appliedModifier;
        sg3 appliedShape;
        // When these changed bits match and composer.D() holds, the passed values are kept and
        // nothing is drawn.
        if (((changed | 0x25b6) & 0x2493) == 9362 && composer.D()) {
            composer.Q();
            appliedModifier = modifier;
            appliedShape = shape;
        } else {
            composer.S();
            // Bit 1 of changed with composer.B() false also keeps the passed values, but still
            // draws.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.Q();
                appliedModifier = modifier;
                appliedShape = shape;
            } else {
                w83 defaultShape = ((vg3) composer.k(wg3.a)).e;
                color = b70.d(19, composer);
                appliedModifier = f82.a;
                width = 32.0F;
                height = 4.0F;
                appliedShape = defaultShape;
            }

            composer.q();
            String bottomSheetDragHandleDescription = BitmaskHelper.x(
                com.jalbemex.R.string.m3c_bottom_sheet_drag_handle_description,
                composer
            );
            t54 localValue = gh3.a;
            Combinable paddedModifier = androidx.compose.foundation.layout.a.k(appliedModifier, 0.0F, 22.0F, 1);
            boolean descriptionChanged = composer.f(bottomSheetDragHandleDescription);
            Object cached = composer.M();
            // The semantics callback captures the description string and is rebuilt only when that
            // string changes.
            if (descriptionChanged || cached == EmptyComposerSlot.a) {
                cached = new k9(bottomSheetDragHandleDescription, 1);
                composer.f0(cached);
            }

            ds3.a(
                qe3.a(paddedModifier, false, (l71) cached),
                appliedShape,
                color,
                0L,
                0.0F,
                0.0F,
                null,
                ComposeButtonStyle.D(-1039573072, new jt(width, height), composer),
                composer,
                12582912,
                120
            );
        }

        // The restart scope captures the applied values, so a later restart uses the defaults
        // chosen on this pass.
        ScopeUpdate scope = composer.t();
        if (scope != null) {
            scope.d = new kt(this, appliedModifier, width, height, appliedShape, color, changed);
        }
    }

    @Override
    public bo0 c() {
        return UNIT_SCALE;
    }

    @Override
    public String[] d() {
        return EMPTY_STRINGS;
    }

    @Override
    public long e() {
        return 9205357640488583168L;
    }

    /**
     * Always throws, as getStatics does; neither ever returns a provider.
     */
    @Override
    public WebViewProviderBoundaryInterface f(TvWebView webView) {
        throw new UnsupportedOperationException(
            "This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily"
        );
    }

    /**
     * format.f is used as the buffer size in bytes on both paths. The builder path is used when
     * BinarySearch.a is at least 23, and ak0.l is applied only at 29 or above.
     */
    public AudioTrack createAudioTrack(TransferCounters format, sn audioAttributes, int sessionId) {
        boolean offloadRequested = format.d;
        int encoding = format.a;
        int channelConfig = format.c;
        int sampleRate = format.b;

        // Below 23 the constructor takes the same attributes, format, buffer size and session id.
        if (BinarySearch.a >= 23) {
            AudioFormat audioFormat =
                BinarySearch.o(sampleRate, channelConfig, encoding);
            AudioAttributes attrs =
                buildAudioAttributes(audioAttributes, offloadRequested);

            AudioTrack.Builder builder = new AudioTrack.Builder()
                .setAudioAttributes(attrs)
                .setAudioFormat(audioFormat)
                .setTransferMode(1)
                .setBufferSizeInBytes(format.f)
                .setSessionId(sessionId);

            if (BinarySearch.a >= 29) {
                ak0.l(builder, format.e);
            }

            return builder.build();
        } else {
            return new AudioTrack(
                buildAudioAttributes(audioAttributes, offloadRequested),
                BinarySearch.o(sampleRate, channelConfig, encoding),
                format.f,
                1,
                sessionId
            );
        }
    }

    @Override
    public us1 getLayoutDirection() {
        return us1.Ltr;
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        throw new UnsupportedOperationException(
            "This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily"
        );
    }

    /**
     * Code 5 copies the body into a buffer and closes it in finally, even when reading throws; the
     * result holds the copy, not the open body. Codes 6 and 7 return the input after a cast. Code
     * 8 closes it and returns t74.a. Every code not listed closes it and returns null.
     */
    @Override
    public Object i(Object obj) {
        switch (this.code) {
            case 0:
                return obj.toString();
            case 5: {
                z63 bodyFile = (z63)obj;
                try {
                    zu buffer = new zu();
                    bodyFile.g().w(buffer);
                    b62 sharedSource = bodyFile.e();
                    long contentLength = bodyFile.d();
                    return new v23(sharedSource, contentLength, buffer, 1);
                } finally {
                    bodyFile.close();
                }
            }
            case 6:
                return (h63)obj;
            case 7:
                return (z63)obj;
            case 8:
                ((z63)obj).close();
                return t74.a;
            default:
                ((z63)obj).close();
                return null;
        }
    }

    @Override
    public int a(Object o1) {
        return -1;
    }

    /**
     * With offload allowed the caller's attributes are ignored and fixed attributes are built;
     * otherwise the value from audioAttributes.a().b is cast and returned.
     */
    public static AudioAttributes buildAudioAttributes(sn audioAttributes, boolean allowOffload) {
        if (allowOffload) {
            return new AudioAttributes.Builder()
                .setContentType(3)
                .setFlags(16)
                .setUsage(1)
                .build();
        }

        return (AudioAttributes) audioAttributes.a().b;
    }

    /**
     * Maps an encoding constant to its bitrate; unlisted values go through srcW.q() and give 0.
     */
    public static int bitrateFor(int audioFormat) {
        // The two switches together cover 5 to 12, 14 to 18, 20 and 30, so 13 and 19 reach
        // srcW.q(). Codes 6 and 18 share 768000, as do 8 and 30 with 2250000.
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
                srcW.q();
                return 0;
        }
    }

    /**
     * Turns a media path into a URL: full URLs stay as they are, paths under local storage
     * become file URIs, protocol-relative paths get "https:", other paths are resolved
     * against the media host. Blank input gives null.
     */
    public static String resolveMediaUrl(String mediaUrl) {
        if (mediaUrl == null) {
            return null;
        }

        String trimmed = StringOps.Q0(mediaUrl).toString();
        if (trimmed == null) {
            return null;
        }
        // Input that is empty after trimming is treated like null.
        if (trimmed.length() <= 0) {
            trimmed = null;
        }
        if (trimmed == null) {
            return null;
        }

        // Schemes are checked first, so a full URL is never rewritten as a path.
        if (TextUtils2.o0(trimmed, "http://", true) ||
            TextUtils2.o0(trimmed, "https://", true) ||
            TextUtils2.o0(trimmed, "file://", true) ||
            TextUtils2.o0(trimmed, "content://", true)) {
            return trimmed;
        }

        if (TextUtils2.o0(trimmed, "/", false)) {
            // These storage prefixes become file URIs without checking that the file exists.
            if (TextUtils2.o0(trimmed, "/data/", false) ||
                TextUtils2.o0(trimmed, "/storage/", false) ||
                TextUtils2.o0(trimmed, "/sdcard/", false) ||
                TextUtils2.o0(trimmed, "/mnt/", false)) {
                return new File(trimmed).toURI().toString();
            }

            // Every other slash-led path is appended as it is to S0 of the host base. This
            // includes input that starts with two slashes.
            return StringOps.S0("https://media.example/", '/') + trimmed;
        }

        // This needs a file-system lookup: a relative-looking string becomes a file URI only if it
        // is absolute and exists.
        File localFile = new File(trimmed);
        if (localFile.isAbsolute() && localFile.exists()) {
            return localFile.toURI().toString();
        }

        if (TextUtils2.o0(trimmed, "//", false)) {
            return "https:" + trimmed;
        }

        // The remaining input is joined to the base with exactly one slash between them.
        String base = StringOps.S0("https://media.example/", '/');
        char[] slashOnly = new char[]{'/'};
        int start = 0;
        int length = trimmed.length();

        while (start < length) {
            if (!dm.Y(slashOnly, trimmed.charAt(start))) {
                return base + "/" + trimmed.subSequence(start, trimmed.length()).toString();
            }
            start++;
        }

        return base + "/";
    }

}
