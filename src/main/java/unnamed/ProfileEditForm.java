/*
 * Emits the profile editor's column from the current ProfileUiState: a circular avatar box with an
 * upload spinner, the change-avatar button, the e-mail line, the name and bio fields, an optional
 * error, and save. Every value is read through stateHolder, so a state change recomposes the
 * column. The upload and saving flags disable the avatar tap, the change button and save.
 * Callbacks are cached in composer slots and rebuilt only when the launcher or the view model
 * instance changes. Each edit reaches ProfileViewModel through ProfileActionRef.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.jalbemex.core.data.dto.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The profile editor's column content (ComposeScreenLambda kind 1, moved here with its
 * constructor): the avatar (a tap picks an image), the change-avatar button, the e-mail, the name
 * and about fields, the error and save.
 */
public final class ProfileEditForm implements Function3 {
    /**
     * These are kept as Object and cast back in invoke. callbacks holds the image-picker launcher,
     * focusRequester the change-avatar button's requester, scrollBehavior the FocusManager handed
     * to both text fields, and stateHolder the State of ProfileUiState.
     */
    public final Object callbacks;
    public final Object focusRequester;
    public final Object viewModel;
    public final Object scrollBehavior;
    public final Object stateHolder;

    public ProfileEditForm(ManagedActivityResultLauncher callbacks, FocusRequester focusRequester, ProfileViewModel viewModel, FocusManager scrollBehavior,
            State stateHolder) {
        this.callbacks = callbacks;
        this.focusRequester = focusRequester;
        this.viewModel = viewModel;
        this.scrollBehavior = scrollBehavior;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The empty marker means a slot was never written, so each callback below is built on the
        // first composition and reused afterwards.
        Object emptySlot = Composer.Companion.getEmpty();
        Object stateHolder = this.stateHolder;
        Object callbacks = this.callbacks;
        Object scrollBehavior = this.scrollBehavior;
        Object focusRequester = this.focusRequester;
        Object viewModel = this.viewModel;
                {
                    // profile editor
                    ManagedActivityResultLauncher avatarPicker = (ManagedActivityResultLauncher) callbacks;
                    FocusRequester avatarFocus = (FocusRequester) focusRequester;
                    ProfileViewModel profileViewModel = (ProfileViewModel) viewModel;
                    FocusManager focusManager = (FocusManager) scrollBehavior;
                    State profileState = (State) stateHolder;
                    ColumnScope column = (ColumnScope) scope;
                    Composer comp = (Composer) composer;
                    int flags = (Integer) changed;
                    column.getClass();
                    // The column is skipped only when the composer is skipping and the flags
                    // masked by 0x11 equal 16. profileEditScreen passes 0, and 0 & 0x11 is 0, so
                    // the column is emitted on every call.
                    if ((flags & 0x11) == 16 && comp.getSkipping()) {
                        comp.skipToGroupEnd();
                    } else {
                        Modifier modifierBase = Modifier.Companion;
                        // The 96dp avatar is clipped to a circle and is clickable only while
                        // uploadingAvatar is false.
                        Modifier avatarSize = LayoutShims.size(modifierBase, 96.0F);
                        Shape circle = RoundedCornerShapeKt.getCircleShape();
                        Modifier avatarClip = ClipKt.clip(avatarSize, circle);
                        boolean avatarEnabled = !((ProfileUiState) profileState.getValue()).isUploadingAvatar;
                        // Each changed and rememberedValue call consumes the next composer slot,
                        // so these pairs must run in the same order and number on every
                        // composition; otherwise a callback would read another one's cached value.
                        boolean pickerChanged = comp.changed(avatarPicker);
                        Object onAvatarClick = comp.rememberedValue();
                        if (pickerChanged || onAvatarClick == emptySlot) {
                            // Kind 1 is the avatar's own tap and kind 2 below serves the
                            // change-avatar button; both open the single-image picker.
                            onAvatarClick = new LaunchAction(avatarPicker, 1);
                            comp.updateRememberedValue(onAvatarClick);
                        }
                        Modifier avatarModifier = ProfileEditParts.clickable(avatarClip, avatarEnabled, (Function0) onAvatarClick);
                        // This box follows the same emission order as other nodes. It stays open
                        // until p(true) after the upload group.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxKeyHash = comp.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = comp.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(comp, avatarModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // startReusableNode opens the avatar box. createNode builds it from the
                        // factory on first insertion, and useNode takes the existing node on later
                        // passes. The setters below then apply the measure policy, locals, key
                        // hash and modifier before any child is emitted.
                        comp.startReusableNode();
                        if (comp.getInserting()) {
                            comp.createNode(nodeFactory);
                        } else {
                            comp.useNode();
                        }
                        UiHelpers.updateComposeValue(comp, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                        UiHelpers.updateComposeValue(comp, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written on insertion, or when it differs from the slot's
                        // value, rather than on every pass.
                        if (comp.getInserting() || !Intrinsics.areEqual(comp.rememberedValue(), boxKeyHash)) {
                            UiHelpers.setCompositeKeyHash(boxKeyHash, comp, boxKeyHash, setKeyHash);
                        }
                        UiHelpers.updateComposeValue(comp, ComposeUiNode.Companion.getSetModifier(), boxMaterialized);
                        // isBlank also counts a whitespace-only URL as blank. The image fills the
                        // 96dp box and is clipped to the same circle.
                        String avatarUrl = ((ProfileUiState) profileState.getValue()).avatarUrl;
                        // A blank URL is passed as null.
                        ProfileEditParts.avatarImage(StringsKt.isBlank(avatarUrl) ? null : avatarUrl, ClipKt.clip(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), circle), comp, 0);
                        // This 32dp child is drawn inside the avatar box only while
                        // uploadingAvatar is set.
                        if (((ProfileUiState) profileState.getValue()).isUploadingAvatar) {
                            // The two branches open replace groups with different keys, so the
                            // composer can tell the spinner branch from the empty one when
                            // isUploadingAvatar flips.
                            comp.startReplaceGroup(-861653336);
                            Material3Shims.circularProgress(LayoutShims.size(modifierBase, 32.0F), ThemeColors.INSTANCE.accent, 3.0F, comp, 0);
                        } else {
                            comp.startReplaceGroup(-866807861);
                        }
                        comp.endReplaceGroup();
                        // Closes the avatar box node opened above.
                        comp.endNode();
                        // The change-avatar button follows the same upload flag as the avatar tap,
                        // so no second pick can start during an upload.
                        boolean changeAvatarEnabled = !((ProfileUiState) profileState.getValue()).isUploadingAvatar;
                        // avatarFocus is attached to the change-avatar button, not to a text
                        // field.
                        Modifier changeAvatarModifier = FocusRequesterModifierKt.focusRequester(modifierBase, avatarFocus);
                        boolean changePickerChanged = comp.changed(avatarPicker);
                        Object onChangeAvatar = comp.rememberedValue();
                        if (changePickerChanged || onChangeAvatar == emptySlot) {
                            onChangeAvatar = new LaunchAction(avatarPicker, 2);
                            comp.updateRememberedValue(onChangeAvatar);
                        }
                        ButtonKt.TextButton((Function0) onChangeAvatar, changeAvatarModifier, changeAvatarEnabled, null, null, null, null, null, null,
                                (Function3) ProfileEditParts.changeAvatarLabel, comp, 805306368, 504);
                        UserProfile profile = ((ProfileUiState) profileState.getValue()).profile;
                        String email;
                        if (profile != null) {
                            email = profile.getEmail();
                        } else {
                            email = null;
                        }
                        // With no profile, or a profile without an email, an empty string is
                        // shown.
                        String emailText = email == null ? "" : email;
                        Modifier emailModifier = LayoutShims.paddingOnly(modifierBase, 0.0F, 8.0F, 0.0F, 0.0F);
                        ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
                        // The e-mail is plain text in the scheme's onSurfaceVariant colour, 8dp
                        // below the button; the colour is passed as a packed Long.
                        ProfileEditParts.coloredText(emailText, emailModifier, ProfileEditParts.onSurfaceVariant((ColorScheme) comp.consume(colorSchemeLocal)), comp, 48);
                        String name = ((ProfileUiState) profileState.getValue()).name;
                        // The name callback is cached per view model: a different ProfileViewModel
                        // instance makes changed true, and a fresh ProfileActionRef is built.
                        boolean nameVmChanged = comp.changed(profileViewModel);
                        Object onNameChange = comp.rememberedValue();
                        if (nameVmChanged || onNameChange == emptySlot) {
                            // Arity 1 with caseId 8 sends each typed value to the name branch of
                            // ProfileActionRef.invoke(Object).
                            onNameChange = new ProfileActionRef(1, profileViewModel, ProfileViewModel.class, "onNameChange",
                                    "onNameChange(Ljava/lang/String;)V", 0, 0, 8);
                            comp.updateRememberedValue(onNameChange);
                        }
                        FunctionReferenceImpl nameCallback = (FunctionReferenceImpl) onNameChange;
                        Modifier nameModifier = PasswordFieldParts.moveFocusOnEnter(LayoutShims.paddingOnly(
                                SizeKt.fillMaxWidth(modifierBase, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F),
                                focusManager);
                        // minLines 0 makes the name a single-line field. The bio below passes 3
                        // and becomes a multi-line field at least three lines tall.
                        ProfileEditParts.textField(name, (Function1) nameCallback, nameModifier, ProfileEditParts.nameLabel, 0, comp, 0);
                        String bio = ((ProfileUiState) profileState.getValue()).bio;
                        boolean bioVmChanged = comp.changed(profileViewModel);
                        Object onBioChange = comp.rememberedValue();
                        if (bioVmChanged || onBioChange == emptySlot) {
                            // caseId 9 reaches the one-argument default branch, which replaces the
                            // bio.
                            onBioChange = new ProfileActionRef(1, profileViewModel, ProfileViewModel.class, "onBioChange",
                                    "onBioChange(Ljava/lang/String;)V", 0, 0, 9);
                            comp.updateRememberedValue(onBioChange);
                        }
                        FunctionReferenceImpl bioCallback = (FunctionReferenceImpl) onBioChange;
                        Modifier bioModifier = PasswordFieldParts.moveFocusOnEnter(LayoutShims.paddingOnly(
                                SizeKt.fillMaxWidth(modifierBase, 1.0F), 0.0F, 12.0F, 0.0F, 0.0F),
                                focusManager);
                        ProfileEditParts.textField(bio, (Function1) bioCallback, bioModifier, ProfileEditParts.bioLabel, 3, comp, 0);
                        // The error line appears only when error is non-null, with 8dp top
                        // padding.
                        String error = ((ProfileUiState) profileState.getValue()).error;
                        if (error == null) {
                            comp.startReplaceGroup(194793450);
                        } else {
                            comp.startReplaceGroup(194793451);
                            long errorColor = ProfileEditParts.error((ColorScheme) comp.consume(colorSchemeLocal));
                            ProfileEditParts.coloredText(error, LayoutShims.paddingOnly(modifierBase, 0.0F, 8.0F, 0.0F, 0.0F),
                                    errorColor, comp, 48);
                        }
                        comp.endReplaceGroup();
                        // The save callback's slot comes after the error group, so that group must
                        // open and close on every pass, even when no error shows.
                        boolean saveVmChanged = comp.changed(profileViewModel);
                        Object onSave = comp.rememberedValue();
                        if (saveVmChanged || onSave == emptySlot) {
                            // Arity 0 with caseId 24 makes invoke() launch the save coroutine.
                            // While isSaving is true the button is disabled, so it cannot fire
                            // again.
                            onSave = new ProfileActionRef(0, profileViewModel, ProfileViewModel.class, "saveProfile",
                                    "saveProfile()V", 0, 0, 24);
                            comp.updateRememberedValue(onSave);
                        }
                        FunctionReferenceImpl saveCallback = (FunctionReferenceImpl) onSave;
                        // Save is disabled while either saving or uploadingAvatar is set, so a
                        // save cannot start mid-upload.
                        boolean saveEnabled = !((ProfileUiState) profileState.getValue()).isSaving
                                && !((ProfileUiState) profileState.getValue()).isUploadingAvatar;
                        Modifier saveModifier = LayoutShims.paddingOnly(
                                SizeKt.fillMaxWidth(modifierBase, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F);
                        ButtonKt.Button((Function0) saveCallback, saveModifier, saveEnabled, null, null, null, null, null, null, (Function3) ProfileEditParts.saveLabel,
                                comp, 805306416, 504);
                        SpacerKt.Spacer(LayoutShims.height(modifierBase, 24.0F), comp, 0);
                    }
                    return Unit.INSTANCE;
                }
    }
}
