/*
 * A serializable record of one saved sign-in: email, password and display name. Equality covers
 * all three fields, and toString masks the password.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class SavedAccount {
    public static final SavedAccountCompanion Companion = new SavedAccountCompanion();

    public final String email;
    public final String password;
    public final String displayName;

    /**
     * The deserializer's constructor. Bits 0, 1 and 2 of seen mark email, password and displayName
     * as read, so 7 means all were present. For example, seen 5 lacks bit 1 and raises a
     * missing-field error for password.
     */
    public SavedAccount(int seen, String email, String password, String displayName) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, SavedAccountSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.email = email;
        this.password = password;
        this.displayName = displayName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedAccount)) {
            return false;
        }
        SavedAccount other = (SavedAccount) obj;
        if (!Intrinsics.areEqual(this.email, other.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, other.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, other.displayName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three string hashes, which keeps it consistent with equals over the same
        // fields.
        int emailHash = this.email.hashCode() * 31;
        int combined = JvmCompatUtils.hashCombineString(this.password, emailHash, 31);
        return this.displayName.hashCode() + combined;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SavedAccount(email=");
        sb.append(this.email);
        sb.append(", password=");
        // The password is always printed as four asterisks, so toString output never contains it.
        sb.append("****");
        sb.append(", displayName=");
        return sb.append(this.displayName).append(")").toString();
    }

    /**
     * The getClass calls throw NullPointerException for any null argument before a field is set.
     */
    public SavedAccount(String email, String password, String displayName) {
        email.getClass();
        password.getClass();
        displayName.getClass();
        this.email = email;
        this.password = password;
        this.displayName = displayName;
    }
}
