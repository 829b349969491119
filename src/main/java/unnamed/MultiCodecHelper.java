/*
 * Packs many small callbacks into one class, and the kind given at construction decides what
 * createExtractors, invoke and apply do. createExtractors builds parser instances, invoke reports
 * to an ErrorListener, online scores codecs by name, and the HMAC methods build a MAC primitive or
 * rebuild a key from its serialized form. The static fail helpers build a message and always
 * throw, and the checked exceptions among them are rethrown through sneakyThrow so callers need no
 * throws clause.
 */
package unnamed;

import com.jalbemex.MainActivity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutorService;

public final class MultiCodecHelper implements ValueCallback, ScoreFunction, ExtractorFactory, ValueMapper, KeyParser, PrimitiveFactory, ListenerEvent, ValueConsumer, FlagsCallback {
    /**
     * Only createExtractors, invoke and apply switch on this value; the other methods behave the
     * same for every kind.
     */
    public final int kind;

    /**
     * The second argument is ignored, so this constructor matches the single-argument one.
     */
    public MultiCodecHelper(int kind, Object unused) {
        this.kind = kind;
    }

    public MultiCodecHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Each fail helper below ends by throwing and never returns normally, despite its void return
     * type.
     */
    public static void failNegativeScrollOffset(int offset) {
        String message = "scrollOffset should be non-negative (" + offset + ")";
        throw new IllegalStateException(message.toString());
    }

    public static void failNullSubfield(int index, Object source) {
        String message = "Source subfield " + index + " is present but null: " + source;
        throw new IllegalStateException(message);
    }

    public static void failIllegalArgument(Object first, Object second) {
        // String concatenation writes a null argument as "null", so failIllegalArgument(null, 5)
        // throws with the message "null5".
        String message = "" + first + second;
        throw new IllegalArgumentException(message.toString());
    }

    public static void failFileNotFound(Object value, String prefix) {
        // The checked exception is thrown and caught at once so sneakyThrow can rethrow the same
        // object undeclared, and the caller still receives a FileNotFoundException.
        try {
            throw new FileNotFoundException(new StringBuilder(prefix).append(value).toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void failIo(String message) {
        try {
            throw new IOException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void failNoSuchElement(String prefix, Object first, Object second) {
        throw new NoSuchElementException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void failIllegalArgumentWithSuffix(String prefix, Object first, Object second, Object third, int suffix) {
        // suffix is appended as a character, not a number, so a suffix of 41 adds ")" rather than
        // "41".
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append((char) suffix)
                .toString());
    }

    public static void failIllegalState(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString().toString());
    }

    public static void failSecurity(String message) {
        try {
            throw new GeneralSecurityException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void failIllegalArgumentMessage(String prefix, Object first, Object second, Object third, int suffix) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append((char) suffix).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void failSecurityWithValue(Object value, String prefix) {
        try {
            throw new GeneralSecurityException(new StringBuilder(prefix).append(value).toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void failIllegalStateMessage(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message);
    }

    @Override
    public final Extractor[] createExtractors() {
        switch (this.kind) {
            // Kind 5 yields a StreamExtractor, and every other kind yields a ContainerExtractor,
            // each as a new instance in a one-element array.
            case 5:
                return new Extractor[]{new StreamExtractor()};
            default:
                return new Extractor[]{new ContainerExtractor()};
        }
    }

    @Override
    public void invoke(Object obj) {
        int kind = this.kind;
        ErrorListener listener = (ErrorListener) obj;
        // Kind 0 reports a release timeout as a PlayerError built with 2 and 1003, and any other
        // kind only calls notifyChanged.
        switch (kind) {
            case 0:
                ReleaseTimeout timeout = new ReleaseTimeout("Player release timed out.");
                listener.onError(new PlayerError(2, timeout, 1003));
                break;
            default:
                listener.notifyChanged();
                break;
        }
    }

    @Override
    public final int online(Object obj) {
        String codecName = ((CodecInfo) obj).name;
        return (codecName.startsWith("OMX.google") || codecName.startsWith("c2.android")) ? 1 : (BinarySearch.sdkVersion >= 26 || !codecName.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
    }

    @Override
    public final void populate(Object obj, SparseBooleanSet flags) {
        ErrorListener listener = (ErrorListener) obj;
        // The flag set is wrapped in FlagEvents before being passed to onEvents.
        listener.onEvents(new FlagEvents(flags));
    }

    @Override
    public final void bind(Object obj) {
        ((Boolean) obj).booleanValue();
        int flags = MainActivity.DEFAULT_FLAGS;
    }

    @Override
    public final Object createHmacPrimitive(ComposeUtils primitive) {
        HmacKeyHandle key = (HmacKeyHandle) primitive;
        MacWrapper mac = new MacWrapper(key);
        // The MAC wrapper is built first but returned only when isFipsCompliant(2) holds;
        // otherwise failSecurity throws, so the return of null is never reached.
        if (JvmCompatUtils.isFipsCompliant(2)) {
            return mac;
        }
        failSecurity("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
        return null;
    }

    @Override
    public final ComposeUtils parseHmacKey(SerializedKey serialized) throws GeneralSecurityException {
        // The type URL must match exactly; on a mismatch ErrorLog.raise is called and null is
        // returned if it comes back.
        if (!((String) serialized.typeUrl).equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            ErrorLog.raise("Wrong type URL in call to HmacProtoSerialization.parseKey");
            return null;
        }
        try {
            // The serialized bytes are parsed with an empty extension registry.
            HmacKeyProto keyProto = HmacKeyProto.parseFrom((ByteSequence) serialized.value, ParseRegistry.empty());
            // Any version other than 0 is rejected with its own GeneralSecurityException, which
            // the catch below does not intercept.
            if (keyProto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            HmacParamsBuilder paramsBuilder = new HmacParamsBuilder();
            // Each builder field is cleared before use, and the default variant is then replaced
            // by the one mapped from the output prefix.
            paramsBuilder.keySize = null;
            paramsBuilder.tagSize = null;
            paramsBuilder.hashType = null;
            paramsBuilder.variant = KeyConstants.DEFAULT_VARIANT;
            // The key size is taken from the length of the stored key bytes, so a 32-byte key
            // value gives a keySize of 32.
            paramsBuilder.keySize = keyProto.getKeyValue().size();
            paramsBuilder.tagSize = keyProto.getParams().getTagSize();
            paramsBuilder.hashType = ProtoEnums.toHashType(keyProto.getParams().getHash());
            paramsBuilder.variant = ProtoEnums.toVariant((OutputPrefix) serialized.outputPrefix);
            HmacParams params = paramsBuilder.build();
            KeyBuilder keyBuilder = new KeyBuilder(19, false);
            keyBuilder.keyBytes = null;
            keyBuilder.idRequirement = null;
            keyBuilder.params = params;
            // The key bytes are copied out of the proto into a fresh array before being wrapped in
            // SecretBytes.
            keyBuilder.keyBytes = new SecretBytes(ByteString.of(keyProto.getKeyValue().toByteArray()));
            // The id requirement is carried over from the serialized form unchanged, null
            // included.
            keyBuilder.idRequirement = (Integer) serialized.idRequirement;
            return keyBuilder.build();
        } catch (InvalidProtoException | IllegalArgumentException e) {
            failSecurity("Parsing HmacKey failed");
            return null;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 7 formats a pair, so key "a" with value 1 gives "a: 1". Kind 8 returns its input as
        // a ListItem, 11 checks access before reading the core's entries, 25 and 26 return the
        // pair's first or second value, and any other kind reads entries from a StateProvider.
        switch (this.kind) {
            case 7:
                KeyValuePair pair = (KeyValuePair) obj;
                return pair.key + ": " + pair.value;
            case 8:
                return (ListItem) obj;
            case 11:
                PlayerCore core = (PlayerCore) obj;
                core.verifyAccess();
                // The entries are mapped lazily through UnknownFieldHandler(8) and then collected
                // into an ImmutableList.
                return ImmutableList.copyOf(CommonUtils.mapListLazily(core.current.entries, new UnknownFieldHandler(8)));
            case 25:
                return ((PairValue) obj).first;
            case 26:
                return ((PairValue) obj).second;
            default:
                return ImmutableList.copyOf(CommonUtils.mapListLazily(((StateProvider) obj).currentState().entries, new UnknownFieldHandler(8)));
        }
    }

    /**
     * Shuts down the given ExecutorService, so it accepts no new tasks.
     */
    @Override
    public void accept(Object obj) {
        ((ExecutorService) obj).shutdown();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the cast to the type parameter is erased, no check happens at run time and the
        // original throwable escapes as is; the RuntimeException return type lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
