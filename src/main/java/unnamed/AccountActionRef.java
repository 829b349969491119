package unnamed;

import androidx.lifecycle.ViewModelKt;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Bound references to the AccountsViewModel members that the sign-in and sign-up forms hand down
 * (kinds 12 to 19 of Host's invoke, moved here; login and register as the no-argument ones).
 * kind picks the member.
 */
public final class AccountActionRef extends FunctionReferenceImpl implements Function1, Function0 {
    public final int kind;

    /** The int before kind is not stored. */
    public AccountActionRef(int arity, Object receiver, Class clz, String name, String sig, int flags, int extra, int kind) {
        super(arity, receiver, clz, name, sig, flags);
        this.kind = kind;
    }

    /** Kind 14 signs in with the form, any other kind registers. */
    @Override
    public final Object invoke() {
        AccountsViewModel viewModel = (AccountsViewModel) this.receiver;
        if (this.kind == 14) {
            viewModel.login();
        } else {
            viewModel.register();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object param1) {
        switch (this.kind) {
            case 12: {
                String selectedEmail = (String) param1;
                selectedEmail.getClass();
                AccountsViewModel self = (AccountsViewModel) this.receiver;
                self.getClass();
                MutableStateFlow state = self.state;
                Object match = null;
                // Takes the first saved account whose email matches while ignoring case; later
                // matches are never looked at. An empty list or no match leaves state untouched
                // and loads nothing.
                Iterator it = ((AccountsState) state.getValue()).accounts.iterator();
                while (it.hasNext()) {
                    Object candidate = it.next();
                    if (StringsKt.equals(((SavedAccount) candidate).email, selectedEmail, true)) {
                        match = candidate;
                        break;
                    }
                }
                SavedAccount saved = (SavedAccount) match;
                if (saved != null) {
                    // State receives the saved account's own email and password, so the stored
                    // spelling of the email wins over selectedEmail when they differ in case.
                    while (true) {
                        AccountsState currentState = (AccountsState) state.getValue();
                        AccountsState newState =
                                AccountsState.copy(currentState, saved.email, saved.password, null, false, null, false, null, 108);
                        if (state.compareAndSet(currentState, newState)) {
                            break;
                        }
                    }
                    // Runs only after the compareAndSet has succeeded, with the same credentials
                    // just written to state.
                    self.loadAccount(saved.email, saved.password);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                String value = (String) param1;
                value.getClass();
                AccountsViewModel self = (AccountsViewModel) this.receiver;
                self.getClass();
                // Selection by this value happens in SelectAccountCoroutine on the view model's
                // scope, not inside invoke.
                BuildersKt.launch(ViewModelKt.getViewModelScope(self), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectAccountCoroutine(self, value, null));
                return Unit.INSTANCE;
            }
            case 14: {
                String email = (String) param1;
                email.getClass();
                AccountsViewModel viewModel = (AccountsViewModel) this.receiver;
                // Kinds 14 and 17 both route to setEmail. Kinds 15 and 18 both route to
                // setPassword, and 16 and 19 both route to setDisplayName.
                viewModel.setEmail(email);
                return Unit.INSTANCE;
            }
            case 15: {
                String password = (String) param1;
                password.getClass();
                AccountsViewModel viewModel = (AccountsViewModel) this.receiver;
                viewModel.setPassword(password);
                return Unit.INSTANCE;
            }
            case 16: {
                String displayName = (String) param1;
                displayName.getClass();
                AccountsViewModel viewModel = (AccountsViewModel) this.receiver;
                viewModel.setDisplayName(displayName);
                return Unit.INSTANCE;
            }
            case 17: {
                String email = (String) param1;
                email.getClass();
                AccountsViewModel viewModel = (AccountsViewModel) this.receiver;
                viewModel.setEmail(email);
                return Unit.INSTANCE;
            }
            case 18: {
                String password = (String) param1;
                password.getClass();
                AccountsViewModel viewModel = (AccountsViewModel) this.receiver;
                viewModel.setPassword(password);
                return Unit.INSTANCE;
            }
            default: {
                String displayName = (String) param1;
                displayName.getClass();
                AccountsViewModel viewModel = (AccountsViewModel) this.receiver;
                viewModel.setDisplayName(displayName);
                return Unit.INSTANCE;
            }
        }
    }
}
