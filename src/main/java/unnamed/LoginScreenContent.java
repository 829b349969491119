package unnamed;

import com.jalbemex.R;

import java.util.List;

/**
 * Renders the auth form. Index 0 is the register screen; any other index is the login screen with
 * saved accounts.
 */
public final class LoginScreenContent implements Function2 {
    public final AuthViewModel viewModel;
    public final MutableState state;
    public final Action onBackClick;
    public final int index;

    public LoginScreenContent(AuthViewModel authViewModel, MutableState mutableState, Action action, int i) {
        this.index = i;
        this.viewModel = authViewModel;
        this.state = mutableState;
        this.onBackClick = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        switch (this.index) {
            case 0:
                // When the low two bits equal 2 and the composer is skipping, the whole group is
                // skipped and nothing below runs.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AuthUiState uiState = (AuthUiState) this.state.getValue();
                    String stringResource = MovieUiHelpers.stringResource(R.string.register, composer);
                    AuthViewModel viewModel = this.viewModel;
                    boolean changed = composer.changed(viewModel);
                    // Remembered slots are positional, so adding, removing or reordering one
                    // rememberedValue/updateRememberedValue pair shifts every later slot in this
                    // branch.
                    Object remembered = composer.rememberedValue();
                    // A callback is rebuilt only when the view model changed or nothing is
                    // remembered yet, so the form gets the same instance across recompositions.
                    if (changed || remembered == ComposerDefaults.EMPTY) {
                        remembered = new NoArgReference(0, viewModel, AuthViewModel.class, "register", "register()V", 0, 0, 15);
                        composer.updateRememberedValue(remembered);
                    }
                    Action onSubmit = (Action) (CallableRef) remembered;
                    // 1651454279 keys this content lambda; the login branch uses its own key.
                    ComposableLambda content = ComposeButtonStyle.rememberLambda(1651454279, new ComposeContentLambda(this.onBackClick, 6), composer);
                    String email = ((AuthUiState) this.state.getValue()).email;
                    String password = ((AuthUiState) this.state.getValue()).password;
                    String name = ((AuthUiState) this.state.getValue()).name;
                    boolean changed2 = composer.changed(viewModel);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == ComposerDefaults.EMPTY) {
                        remembered2 = new Host(1, viewModel, AuthViewModel.class, "onEmailChange", "onEmailChange(Ljava/lang/String;)V", 0, 0, 17);
                        composer.updateRememberedValue(remembered2);
                    }
                    ValueCallback onEmailChange = (ValueCallback) (CallableRef) remembered2;
                    boolean changed3 = composer.changed(viewModel);
                    Object remembered3 = composer.rememberedValue();
                    if (changed3 || remembered3 == ComposerDefaults.EMPTY) {
                        remembered3 = new Host(1, viewModel, AuthViewModel.class, "onPasswordChange", "onPasswordChange(Ljava/lang/String;)V", 0, 0, 18);
                        composer.updateRememberedValue(remembered3);
                    }
                    ValueCallback onPasswordChange = (ValueCallback) (CallableRef) remembered3;
                    boolean changed4 = composer.changed(viewModel);
                    Object remembered4 = composer.rememberedValue();
                    if (changed4 || remembered4 == ComposerDefaults.EMPTY) {
                        remembered4 = new Host(1, viewModel, AuthViewModel.class, "onNameChange", "onNameChange(Ljava/lang/String;)V", 0, 0, 19);
                        composer.updateRememberedValue(remembered4);
                    }
                    // true selects register mode. The saved-account list and both of its callbacks
                    // are passed as null here, unlike in the login branch.
                    AuthForm.render(uiState, true, stringResource, onSubmit, content, email, password, name, onEmailChange, onPasswordChange, (ValueCallback) (CallableRef) remembered4, null, null, null, composer, 24624, 0, 14336);
                }
                return unit;
            default:
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AuthUiState uiState2 = (AuthUiState) this.state.getValue();
                    // The login branch keeps the same slot pattern but remembers six callbacks
                    // instead of four.
                    String stringResource2 = MovieUiHelpers.stringResource(R.string.login, composer);
                    AuthViewModel viewModel2 = this.viewModel;
                    boolean changed5 = composer.changed(viewModel2);
                    Object remembered5 = composer.rememberedValue();
                    if (changed5 || remembered5 == ComposerDefaults.EMPTY) {
                        remembered5 = new NoArgReference(0, viewModel2, AuthViewModel.class, "login", "login()V", 0, 0, 14);
                        composer.updateRememberedValue(remembered5);
                    }
                    CallableRef onSubmit2 = (CallableRef) remembered5;
                    // Saved accounts are read only in login mode.
                    List list = ((AuthUiState) this.state.getValue()).savedAccounts;
                    boolean changed6 = composer.changed(viewModel2);
                    Object remembered6 = composer.rememberedValue();
                    if (changed6 || remembered6 == ComposerDefaults.EMPTY) {
                        remembered6 = new Host(1, viewModel2, AuthViewModel.class, "loginWithSavedAccount", "loginWithSavedAccount(Ljava/lang/String;)V", 0, 0, 12);
                        composer.updateRememberedValue(remembered6);
                    }
                    CallableRef onSavedAccountLogin = (CallableRef) remembered6;
                    boolean changed7 = composer.changed(viewModel2);
                    Object remembered7 = composer.rememberedValue();
                    if (changed7 || remembered7 == ComposerDefaults.EMPTY) {
                        remembered7 = new Host(1, viewModel2, AuthViewModel.class, "removeSavedAccount", "removeSavedAccount(Ljava/lang/String;)V", 0, 0, 13);
                        composer.updateRememberedValue(remembered7);
                    }
                    CallableRef onSavedAccountRemove = (CallableRef) remembered7;
                    String email2 = ((AuthUiState) this.state.getValue()).email;
                    String password2 = ((AuthUiState) this.state.getValue()).password;
                    String name2 = ((AuthUiState) this.state.getValue()).name;
                    boolean changed8 = composer.changed(viewModel2);
                    Object remembered8 = composer.rememberedValue();
                    if (changed8 || remembered8 == ComposerDefaults.EMPTY) {
                        remembered8 = new Host(1, viewModel2, AuthViewModel.class, "onEmailChange", "onEmailChange(Ljava/lang/String;)V", 0, 0, 14);
                        composer.updateRememberedValue(remembered8);
                    }
                    CallableRef onEmailChange2 = (CallableRef) remembered8;
                    boolean changed9 = composer.changed(viewModel2);
                    Object remembered9 = composer.rememberedValue();
                    if (changed9 || remembered9 == ComposerDefaults.EMPTY) {
                        remembered9 = new Host(1, viewModel2, AuthViewModel.class, "onPasswordChange", "onPasswordChange(Ljava/lang/String;)V", 0, 0, 15);
                        composer.updateRememberedValue(remembered9);
                    }
                    CallableRef onPasswordChange2 = (CallableRef) remembered9;
                    boolean changed10 = composer.changed(viewModel2);
                    Object remembered10 = composer.rememberedValue();
                    if (changed10 || remembered10 == ComposerDefaults.EMPTY) {
                        remembered10 = new Host(1, viewModel2, AuthViewModel.class, "onNameChange", "onNameChange(Ljava/lang/String;)V", 0, 0, 16);
                        composer.updateRememberedValue(remembered10);
                    }
                    CallableRef onNameChange2 = (CallableRef) remembered10;
                    // false selects login mode; the saved accounts and both of their callbacks are
                    // passed here.
                    AuthForm.render(uiState2, false, stringResource2, (Action) onSubmit2, ComposeButtonStyle.rememberLambda(-1730745399, new ComposeContentLambda(this.onBackClick, 7), composer), email2, password2, name2, (ValueCallback) onEmailChange2, (ValueCallback) onPasswordChange2, (ValueCallback) onNameChange2, list, (ValueCallback) onSavedAccountLogin, (ValueCallback) onSavedAccountRemove, composer, 24624, 0, 0);
                }
                return unit;
        }
    }
}
