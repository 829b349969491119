/*
 * Composable content for the account screen: index 0 renders the registration form and any other
 * index renders the login form, both through AuthForm.render with the current AccountsState. Each
 * view-model callback is a method reference bound to the view model and cached in the composer's
 * remembered slots, rebuilt only when the view model changes. The back action is wrapped in a
 * remembered composable lambda and passed as the form's extra content. Only the login form adds
 * the saved-accounts list, with callbacks to sign in with or remove a saved account.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.jalbemex.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.CallableReference;

public final class LoginScreenContent implements Function2 {
    public final AccountsViewModel viewModel;
    public final State state;
    public final Function0 onBackClick;
    /**
     * Chooses the form; it is fixed at construction, so one instance always renders the same
     * screen.
     */
    public final int index;

    public LoginScreenContent(AccountsViewModel authViewModel, State mutableState, Function0 action, int i) {
        this.index = i;
        this.viewModel = authViewModel;
        this.state = mutableState;
        this.onBackClick = action;
    }

    /**
     * obj is the Composer and obj2 the boxed change flags; Unit is returned whichever branch runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        switch (this.index) {
            case 0:
                // When the low two bits of the change flags are 2 and the composer allows
                // skipping, the group is skipped and nothing is re-read or rebuilt.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AccountsState uiState = (AccountsState) this.state.getValue();
                    String stringResource = StringResources_androidKt.stringResource(R.string.register, composer, 0);
                    AccountsViewModel viewModel = this.viewModel;
                    // Remember pattern used for every callback: a new reference is built only when
                    // the view model differs from the last composition or the slot is still empty,
                    // and it is then stored for later passes.
                    boolean changed = composer.changed(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Remembered slots are read by position, so these blocks must keep the
                        // same order and count on every pass of this branch.
                        remembered = new AccountActionRef(0, viewModel, AccountsViewModel.class, "register", "register()V", 0, 0, 15);
                        composer.updateRememberedValue(remembered);
                    }
                    // Cast through CallableReference to the function type the form expects; this
                    // no-argument reference is the submit action.
                    Function0 onSubmit = (Function0) (CallableReference) remembered;
                    // ComposeContentLambda is built with 6 here and with 7 in the login branch,
                    // each under its own fixed key, and both wrap onBackClick.
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1651454279, true, new ComposeContentLambda(this.onBackClick, 6), composer, 54);
                    String email = ((AccountsState) this.state.getValue()).email;
                    String password = ((AccountsState) this.state.getValue()).password;
                    String name = ((AccountsState) this.state.getValue()).name;
                    boolean changed2 = composer.changed(viewModel);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new AccountActionRef(1, viewModel, AccountsViewModel.class, "onEmailChange", "onEmailChange(Ljava/lang/String;)V", 0, 0, 17);
                        composer.updateRememberedValue(remembered2);
                    }
                    // Text-change callbacks take the new string and forward it to the matching
                    // view-model method.
                    Function1 onEmailChange = (Function1) (CallableReference) remembered2;
                    boolean changed3 = composer.changed(viewModel);
                    Object remembered3 = composer.rememberedValue();
                    if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                        remembered3 = new AccountActionRef(1, viewModel, AccountsViewModel.class, "onPasswordChange", "onPasswordChange(Ljava/lang/String;)V", 0, 0, 18);
                        composer.updateRememberedValue(remembered3);
                    }
                    Function1 onPasswordChange = (Function1) (CallableReference) remembered3;
                    boolean changed4 = composer.changed(viewModel);
                    Object remembered4 = composer.rememberedValue();
                    if (changed4 || remembered4 == Composer.Companion.getEmpty()) {
                        remembered4 = new AccountActionRef(1, viewModel, AccountsViewModel.class, "onNameChange", "onNameChange(Ljava/lang/String;)V", 0, 0, 19);
                        composer.updateRememberedValue(remembered4);
                    }
                    // true selects registration mode; the three nulls leave out the saved-accounts
                    // list and its two callbacks, which only the login form passes.
                    AuthForm.render(uiState, true, stringResource, onSubmit, (Function2) content, email, password, name, onEmailChange, onPasswordChange, (Function1) (CallableReference) remembered4, null, null, null, composer, 24624, 0, 14336);
                }
                return unit;
            default:
                // Same skip rule as the registration branch.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AccountsState uiState2 = (AccountsState) this.state.getValue();
                    String stringResource2 = StringResources_androidKt.stringResource(R.string.login, composer, 0);
                    AccountsViewModel viewModel2 = this.viewModel;
                    boolean changed5 = composer.changed(viewModel2);
                    Object remembered5 = composer.rememberedValue();
                    if (changed5 || remembered5 == Composer.Companion.getEmpty()) {
                        // The login submit reference is held as a CallableReference and cast to
                        // Function0 only at the render call.
                        remembered5 = new AccountActionRef(0, viewModel2, AccountsViewModel.class, "login", "login()V", 0, 0, 14);
                        composer.updateRememberedValue(remembered5);
                    }
                    CallableReference onSubmit2 = (CallableReference) remembered5;
                    List list = ((AccountsState) this.state.getValue()).accounts;
                    boolean changed6 = composer.changed(viewModel2);
                    Object remembered6 = composer.rememberedValue();
                    if (changed6 || remembered6 == Composer.Companion.getEmpty()) {
                        // Signing in with a saved account and removing one each take a string, per
                        // their method descriptors, and each gets its own remembered slot.
                        remembered6 = new AccountActionRef(1, viewModel2, AccountsViewModel.class, "loginWithSavedAccount", "loginWithSavedAccount(Ljava/lang/String;)V", 0, 0, 12);
                        composer.updateRememberedValue(remembered6);
                    }
                    CallableReference onSavedAccountLogin = (CallableReference) remembered6;
                    boolean changed7 = composer.changed(viewModel2);
                    Object remembered7 = composer.rememberedValue();
                    if (changed7 || remembered7 == Composer.Companion.getEmpty()) {
                        remembered7 = new AccountActionRef(1, viewModel2, AccountsViewModel.class, "removeSavedAccount", "removeSavedAccount(Ljava/lang/String;)V", 0, 0, 13);
                        composer.updateRememberedValue(remembered7);
                    }
                    CallableReference onSavedAccountRemove = (CallableReference) remembered7;
                    String email2 = ((AccountsState) this.state.getValue()).email;
                    String password2 = ((AccountsState) this.state.getValue()).password;
                    String name2 = ((AccountsState) this.state.getValue()).name;
                    boolean changed8 = composer.changed(viewModel2);
                    Object remembered8 = composer.rememberedValue();
                    if (changed8 || remembered8 == Composer.Companion.getEmpty()) {
                        remembered8 = new AccountActionRef(1, viewModel2, AccountsViewModel.class, "onEmailChange", "onEmailChange(Ljava/lang/String;)V", 0, 0, 14);
                        composer.updateRememberedValue(remembered8);
                    }
                    CallableReference onEmailChange2 = (CallableReference) remembered8;
                    boolean changed9 = composer.changed(viewModel2);
                    Object remembered9 = composer.rememberedValue();
                    if (changed9 || remembered9 == Composer.Companion.getEmpty()) {
                        remembered9 = new AccountActionRef(1, viewModel2, AccountsViewModel.class, "onPasswordChange", "onPasswordChange(Ljava/lang/String;)V", 0, 0, 15);
                        composer.updateRememberedValue(remembered9);
                    }
                    CallableReference onPasswordChange2 = (CallableReference) remembered9;
                    boolean changed10 = composer.changed(viewModel2);
                    Object remembered10 = composer.rememberedValue();
                    if (changed10 || remembered10 == Composer.Companion.getEmpty()) {
                        remembered10 = new AccountActionRef(1, viewModel2, AccountsViewModel.class, "onNameChange", "onNameChange(Ljava/lang/String;)V", 0, 0, 16);
                        composer.updateRememberedValue(remembered10);
                    }
                    CallableReference onNameChange2 = (CallableReference) remembered10;
                    // false selects login mode; unlike the registration call, all three trailing
                    // optional arguments are supplied, and the last int is 0 instead of 14336.
                    AuthForm.render(uiState2, false, stringResource2, (Function0) onSubmit2, (Function2) ComposableLambdaKt.rememberComposableLambda(-1730745399, true, new ComposeContentLambda(this.onBackClick, 7), composer, 54), email2, password2, name2, (Function1) onEmailChange2, (Function1) onPasswordChange2, (Function1) onNameChange2, list, (Function1) onSavedAccountLogin, (Function1) onSavedAccountRemove, composer, 24624, 0, 0);
                }
                return unit;
        }
    }
}
