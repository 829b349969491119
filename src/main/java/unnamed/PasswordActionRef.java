/*
 * Four bound references dispatch on caseId across two invoke overloads: the no-argument one runs
 * 26 and, by default, 27, and the one-argument one runs 12 and, by default, 13. Every write to the
 * view model's passwordForm flow goes through a compare-and-set loop. The loop reads the value,
 * builds a copy and retries if another writer changed the flow in the meantime, so concurrent
 * edits are not lost. The default no-argument case either writes an error into the state or
 * launches ChangePasswordCoroutine in the view model's scope.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Bound references to the change-password members of SettingsViewModel that the settings form
 * hands down: without argument 26 (togglePasswordForm) and 27 (changePassword), moved here from
 * Invalidator; with one, 12 and 13 (the two fields), moved here from SettingsStateUpdater.
 */
public final class PasswordActionRef extends FunctionReferenceImpl implements Function0, Function1 {
    /**
     * An id that an overload has no case for falls to that overload's default, so the id has to
     * match the overload being called.
     */
    public final int caseId;

    /** The int before caseId is not stored. */
    public PasswordActionRef(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        // The receiver passed here is what each branch casts to SettingsViewModel.
        super(i, obj, cls, str, str2, i2);
        this.caseId = i4;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 26:
                {
                    MutableStateFlow loginStateFlow = ((SettingsViewModel) this.receiver).passwordForm;
                    Object value12;
                    PasswordFormState current;
                    // The new visibility is computed from the value read in the same pass, so a
                    // retry flips the fresh value rather than a stale one.
                    do {
                        value12 = loginStateFlow.getValue();
                        current = (PasswordFormState) value12;
                    } while (!loginStateFlow.compareAndSet(value12, PasswordFormState.copy(current, !current.formVisible, null, null, false, null, false, 62)));
                    return Unit.INSTANCE;
                }
            default:
                {
                    SettingsViewModel loginStateHolder = (SettingsViewModel) this.receiver;
                    MutableStateFlow loginStateFlow = loginStateHolder.passwordForm;
                    // Validation reads once, without a loop, because nothing is written on the
                    // launch path.
                    PasswordFormState loginState = (PasswordFormState) loginStateFlow.getValue();
                    // The password is checked untrimmed by length: 5 characters are rejected and 6
                    // accepted.
                    if (StringsKt.isBlank(loginState.currentPassword) || loginState.newPassword.length() < 6) {
                        Object value13;
                        // A blank current password and a too-short new one write the same message;
                        // for example, a current password of "  " with a new one of "secret1"
                        // still fails here.
                        while (!loginStateFlow.compareAndSet(value13 = loginStateFlow.getValue(),
                                PasswordFormState.copy((PasswordFormState) value13, false, null, null, false, "Пароль от 6 символов", false, 47))) {}
                    } else {
                        // The snapshot read above is the one passed to the change-password call.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(loginStateHolder), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangePasswordCoroutine(loginStateHolder, loginState, null));
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.caseId) {
      case 12: {
         String text = (String) arg;
         // getClass() throws NullPointerException on a null argument, so a null never reaches the
         // state.
         text.getClass();
         SettingsViewModel form = (SettingsViewModel) this.receiver;
         form.getClass();
         MutableStateFlow state = form.passwordForm;
         Object value;
         // Cases 12 and 13 each set one text field of the form state.
         while (!state.compareAndSet(value = state.getValue(), PasswordFormState.copy((PasswordFormState) value, false, text, null, false, null, false, 61))) {
         }

         return Unit.INSTANCE;
      }
      default: {
         String text = (String) arg;
         text.getClass();
         SettingsViewModel form = (SettingsViewModel) this.receiver;
         form.getClass();
         MutableStateFlow state = form.passwordForm;
         Object value;
         while (!state.compareAndSet(value = state.getValue(), PasswordFormState.copy((PasswordFormState) value, false, null, text, false, null, false, 59))) {
         }

         return Unit.INSTANCE;
      }
        }
    }
}
