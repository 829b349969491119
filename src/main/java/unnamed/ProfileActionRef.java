/*
 * Wraps ProfileViewModel actions as Kotlin function objects that Compose callbacks can hold. The
 * no-argument invoke serves logout and saveProfile; the one-argument invoke writes a new name or
 * bio into the view model's state flow. caseId alone selects the action, and receiver is the view
 * model given to the constructor.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Bound references to the ProfileViewModel members that the profile editor hands down: with one
 * argument 8 (onNameChange) and 9 (onBioChange), moved here from SettingsStateUpdater; without,
 * 24 (saveProfile), moved here from Invalidator, and 7 (logout, the profile's sign-out).
 */
public final class ProfileActionRef extends FunctionReferenceImpl implements Function0, Function1 {
    public final int caseId;

    /** The int before caseId is not stored. */
    public ProfileActionRef(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2);
        this.caseId = i4;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            // Sign-out of the profile (EmptyCallback kind 7).
            case 7:
                ((ProfileViewModel) this.receiver).logout();
                return Unit.INSTANCE;
            case 24:
                {
                    ProfileViewModel profileViewModel = (ProfileViewModel) this.receiver;
                    profileViewModel.getClass();
                    // launch returns at once. The save runs as ProfileUpdateCoroutine kind 2
                    // inside the view model's scope, so it is cancelled when that scope ends.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(profileViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileUpdateCoroutine(profileViewModel, 2));
                    return Unit.INSTANCE;
                }
            default:
                // Any other caseId has no no-argument action and fails, with the id as the
                // message.
                throw new IllegalStateException(String.valueOf(this.caseId));
        }
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.caseId) {
      case 8: {
         String text = (String) arg;
         // getClass throws NullPointerException on a null text before the state is touched.
         text.getClass();
         ProfileViewModel connection = (ProfileViewModel) this.receiver;
         connection.getClass();
         MutableStateFlow state = connection.state;
         // 16381 has every low bit set except bit 1, so copy$default keeps every field but the
         // second one, which receives text. compareAndSet fails, and the loop reads the state
         // again, when another writer changed it after getValue; that way no concurrent update is
         // lost.
         Object value;
         // Cases 8 and 9 each replace one text field of the profile state through the same retry
         // loop.
         while (!state.compareAndSet(value = state.getValue(), ProfileUiState.copy$default((ProfileUiState) value, null, text, null, null, false, false, false, null, null, null, 16381))) {
         }

         return Unit.INSTANCE;
      }
      default: {
         String text = (String) arg;
         text.getClass();
         ProfileViewModel connection = (ProfileViewModel) this.receiver;
         connection.getClass();
         MutableStateFlow state = connection.state;
         Object value;
         // Every caseId other than 8 lands here. Mask 16379 clears only bit 2, so only the third
         // field, the bio, is replaced.
         while (!state.compareAndSet(value = state.getValue(), ProfileUiState.copy$default((ProfileUiState) value, null, null, text, null, false, false, false, null, null, null, 16379))) {
         }

         return Unit.INSTANCE;
      }
        }
    }
}
