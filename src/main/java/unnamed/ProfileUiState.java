/*
 * Immutable state for a profile screen: the loaded profile, editable name, bio and avatar URL,
 * password inputs, loading, saving and upload flags, an error message, a saved flag, points and
 * visit streak. Updates create new instances through copy$default, whose bitmask says which fields
 * to keep from the old state. equals, hashCode and toString cover every field, and the last two
 * also include a showPasswordForm value that is always false.
 */
package unnamed;

import com.jalbemex.core.data.dto.UserProfile;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileUiState {
    /**
     * May be null; equals and hashCode handle null here.
     */
    public final UserProfile profile;
    /**
     * copy$default null-checks name and bio, and equals calls equals on them directly.
     */
    public final String name;
    public final String bio;
    /**
     * equals calls equals directly on avatarUrl and on both password fields, so a null in any of
     * them throws during comparison.
     */
    public final String avatarUrl;
    public final String currentPassword;
    public final String newPassword;
    public final boolean isLoading;
    public final boolean isSaving;
    public final boolean isUploadingAvatar;
    /**
     * May be null; no error is recorded when this is null.
     */
    public final String error;
    public final boolean saved;
    /**
     * Points and visit streak are boxed and may be null, which hashes as 0.
     */
    public final Long points;
    public final Integer visitStreak;

    public ProfileUiState(UserProfile profile, String name, String bio, String avatarUrl, String currentPassword, String newPassword, boolean isLoading, boolean isSaving, boolean isUploadingAvatar, String error, boolean saved, Long points, Integer visitStreak) {
        this.profile = profile;
        this.name = name;
        this.bio = bio;
        this.avatarUrl = avatarUrl;
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.isLoading = isLoading;
        this.isSaving = isSaving;
        this.isUploadingAvatar = isUploadingAvatar;
        this.error = error;
        this.saved = saved;
        this.points = points;
        this.visitStreak = visitStreak;
    }

    /**
     * A set bit in mask keeps the old field and a clear bit takes the argument. The bits are 1
     * profile, 2 name, 4 bio, 8 avatarUrl, 64 isLoading, 128 isSaving, 256 isUploadingAvatar, 512
     * error, 1024 saved, 4096 points and 8192 visitStreak. Example: mask 16381 has every bit
     * except 2 set, so only name changes.
     */
    public static ProfileUiState copy$default(ProfileUiState profileUiState, UserProfile newProfile, String newName, String newBio, String newAvatarUrl, boolean newIsLoading, boolean newIsSaving, boolean newIsUploadingAvatar, String newError, Long newPoints, Integer newVisitStreak, int mask) {
        UserProfile profile = (mask & 1) != 0 ? profileUiState.profile : newProfile;
        String name = (mask & 2) != 0 ? profileUiState.name : newName;
        String bio = (mask & 4) != 0 ? profileUiState.bio : newBio;
        String avatarUrl = (mask & 8) != 0 ? profileUiState.avatarUrl : newAvatarUrl;
        boolean newValue = (mask & 64) != 0 ? profileUiState.isLoading : newIsLoading;
        boolean newSaved = (mask & 128) != 0 ? profileUiState.isSaving : newIsSaving;
        boolean updatedSaved = (mask & 256) != 0 ? profileUiState.isUploadingAvatar : newIsUploadingAvatar;
        String error = (mask & 512) != 0 ? profileUiState.error : newError;
        // No argument supplies saved: a clear bit 1024 forces it to true, and a set bit keeps the
        // old value.
        boolean saved = (mask & 1024) != 0 ? profileUiState.saved : true;
        Long updatedNotes = (mask & 4096) != 0 ? profileUiState.points : newPoints;
        Integer updatedDomain = (mask & 8192) != 0 ? profileUiState.visitStreak : newVisitStreak;
        // The password fields are always copied from the old state, so this method cannot change
        // them.
        String currentPassword = profileUiState.currentPassword;
        String newPassword = profileUiState.newPassword;
        // getClass makes a null name or bio throw NullPointerException before the new state is
        // built.
        name.getClass();
        bio.getClass();
        return new ProfileUiState(profile, name, bio, avatarUrl, currentPassword, newPassword, newValue, newSaved, updatedSaved, error, saved, updatedNotes, updatedDomain);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProfileUiState) {
                ProfileUiState that = (ProfileUiState) other;
                // Compares every field; nullable ones go through Intrinsics.areEqual, so two nulls
                // count as equal.
                if (Intrinsics.areEqual(this.profile, that.profile) && this.name.equals(that.name) && this.bio.equals(that.bio) && this.avatarUrl.equals(that.avatarUrl) && this.currentPassword.equals(that.currentPassword) && this.newPassword.equals(that.newPassword) && this.isLoading == that.isLoading && this.isSaving == that.isSaving && this.isUploadingAvatar == that.isUploadingAvatar && Intrinsics.areEqual(this.error, that.error) && this.saved == that.saved && Intrinsics.areEqual(this.points, that.points) && Intrinsics.areEqual(this.visitStreak, that.visitStreak)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        UserProfile userProfile = this.profile;
        // Hashes the fields in declaration order, multiplying by 31 between steps; a null profile,
        // error, points or visitStreak adds 0.
        int hashCode = (userProfile == null ? 0 : userProfile.hashCode()) * 31;
        int length = JvmCompatUtils.hashCombineString(this.name, hashCode, 31);
        int hashNoteLength = JvmCompatUtils.hashCombineString(this.bio, length, 31);
        int nameLength = JvmCompatUtils.hashCombineString(this.avatarUrl, hashNoteLength, 31);
        int nameHashCode = JvmCompatUtils.hashCombineString(this.currentPassword, nameLength, 31);
        int bioLength = JvmCompatUtils.hashCombineString(this.newPassword, nameHashCode, 31);
        int bioHashCode = JvmCompatUtils.hashCombineBoolean(JvmCompatUtils.hashCombineBoolean(JvmCompatUtils.hashCombineBoolean(bioLength, 31, this.isLoading), 31, this.isSaving), 31, this.isUploadingAvatar);
        String nameHashCode2 = this.error;
        // the constant false stands for the always-hidden password form
        int errorLength = JvmCompatUtils.hashCombineBoolean(JvmCompatUtils.hashCombineBoolean((bioHashCode + (nameHashCode2 == null ? 0 : nameHashCode2.hashCode())) * 31, 31, this.saved), 31, false);
        Long notesLength = this.points;
        // visitStreak is added last without a further multiply, which ends the chain.
        int notesHashCode = (errorLength + (notesLength == null ? 0 : notesLength.hashCode())) * 31;
        Integer bioHashCode2 = this.visitStreak;
        return notesHashCode + (bioHashCode2 == null ? 0 : bioHashCode2.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder length = new StringBuilder("ProfileUiState(profile=");
        length.append(this.profile);
        length.append(", name=");
        length.append(this.name);
        length.append(", bio=");
        length.append(this.bio).append(", avatarUrl=").append(this.avatarUrl).append(", currentPassword=");
        length.append(this.currentPassword).append(", newPassword=").append(this.newPassword).append(", isLoading=");
        length.append(this.isLoading).append(", isSaving=").append(this.isSaving).append(", isUploadingAvatar=");
        length.append(this.isUploadingAvatar);
        length.append(", error=");
        length.append(this.error);
        length.append(", saved=");
        length.append(this.saved);
        // showPasswordForm has no field behind it and always prints as false.
        length.append(", showPasswordForm=false, points=");
        length.append(this.points);
        length.append(", visitStreak=");
        length.append(this.visitStreak);
        length.append(")");
        return length.toString();
    }
}
