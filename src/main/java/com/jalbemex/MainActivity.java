/*
 * Entry activity that sets up Hilt injection, the splash screen, edge-to-edge bars and the Compose
 * content, and routes D-pad and back key-downs through the shared KeyNavigationController in
 * InitialValue.controller before the framework sees them. onCreate runs the splash first, then
 * super.onCreate with the saved-state holder, then window styling, the notification permission
 * request and the content. TV devices also get a posted task and a back-press handler published to
 * InitialValue.backPressHandler. dispatchKeyEvent consumes the keys the controller handles, passes
 * the rest on and recovers from ActiveParent focus errors on TV arrow keys.
 */
package com.jalbemex;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import unnamed.BackPressHandler;
import unnamed.ClickHandlerUtils;
import unnamed.ContextListener;
import unnamed.EmptySerializers;
import unnamed.FlagStore;
import unnamed.InitialValue;
import unnamed.KeyInfo;
import unnamed.KeyNavigationController;
import unnamed.KeyPressHandler;
import unnamed.PostTask;
import unnamed.ResultCallback;
import unnamed.ScreenContent;
import unnamed.UiHelpers;
import unnamed.VideoPlayerUi;

public final class MainActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * componentManager reads this without the lock. volatile makes a manager built under
     * componentManagerLock visible to other threads once it is published.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Set in onCreateBase only when the application is a Hilt component holder, so it may stay
     * null; cleared in onDestroy.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    public final ActivityResultLauncher notificationPermissionLauncher;

    public MainActivity() {
        // Registered in the constructor so the listener is in place when
        // ComponentActivity.onCreate makes the context available, which here happens inside
        // onCreateBase.
        final ContextListener contextListener = new ContextListener(this);
        addOnContextAvailableListener(contextListener);
        final ResultCallback resultCallback = new ResultCallback(1);
        // The registry gives each registration a key unique per activity ("activity_rq#0" for the
        // first one); registering at STARTED or later throws, so it is done here. Results of the
        // permission request reach resultCallback.
        this.notificationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), resultCallback);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory gets the default factory as its delegate, so injected ViewModels
        // can be created alongside ordinary ones.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final boolean dispatchKeyEvent(final KeyEvent keyEvent) {
        InitialValue tracker = InitialValue.tracker;
        int action = keyEvent.getAction();
        boolean z = false;
        if (action == 0) {
            KeyNavigationController keyNavigationController = InitialValue.controller;
            if (keyNavigationController != null) {
                int keyCode = keyEvent.getKeyCode();
                if (VideoPlayerUi.isDpadKey(keyCode) || VideoPlayerUi.isBackKey(keyCode)) {
                    // When the controller is neither TV-navigable nor locked, a back key falls
                    // through to the framework. While the tracker is inactive, back is swallowed
                    // without any handling.
                    if (VideoPlayerUi.isBackKey(keyEvent.getKeyCode())) {
                        if (VideoPlayerUi.isTvNavigable(keyNavigationController) || InitialValue.isLocked()) {
                            if (!tracker.isActive()) {
                                keyEvent.getKeyCode();
                                return true;
                            }
                            // A back that the controller did not handle is still consumed while
                            // locked, so only unlocked and unhandled backs reach the framework.
                            boolean handledBack = VideoPlayerUi.handleTvBack(keyNavigationController);
                            keyEvent.getKeyCode();
                            if (handledBack || InitialValue.isLocked()) {
                                return true;
                            }
                        }
                    } else {
                        // First D-pad pass. It runs only while the hint shows and the controller
                        // is stopped, and keys that mapIconType does not map skip it.
                        if (VideoPlayerUi.shouldShowTvHint(keyNavigationController) && keyNavigationController.getStopped()) {
                            final KeyInfo keyInfo = UiHelpers.mapIconType(keyEvent.getKeyCode());
                            if (keyInfo != null) {
                                final int direction = keyInfo.direction;
                                // i2 is 1 only when the controller is finished, not loading and
                                // FlagStore's flag is clear. In that state the stopped mark is
                                // cleared before a target is chosen.
                                int i2 = (!keyNavigationController.getFinished() || keyNavigationController.getLoading() || FlagStore.getFlag()) ? 0 : 1;
                                if (i2 != 0) {
                                    keyNavigationController.setStopped(false);
                                }
                                FocusRequester focusRequester2;
                                // Direction 6 takes upItem, except that with i2 set and a pending
                                // request of direction 5 it takes rightItem when that is non-null.
                                // Direction 5 takes downItem, 3 takes leftItem, and any other
                                // direction has no target. Example: i2 = 1,
                                // pendingRequest.direction = 5 and rightItem null give upItem.
                                if (direction == 6) {
                                    if (i2 != 0) {
                                        KeyInfo pendingRequest = keyNavigationController.pendingRequest;
                                        if (pendingRequest != null && pendingRequest.direction == 5) {
                                            focusRequester2 = keyNavigationController.rightItem;
                                            if (focusRequester2 == null) {
                                                focusRequester2 = keyNavigationController.upItem;
                                            }
                                        } else {
                                            focusRequester2 = keyNavigationController.upItem;
                                        }
                                    } else {
                                        focusRequester2 = keyNavigationController.upItem;
                                    }
                                } else if (direction == 5) {
                                    focusRequester2 = keyNavigationController.downItem;
                                } else if (direction == 3) {
                                    focusRequester2 = keyNavigationController.leftItem;
                                } else {
                                    focusRequester2 = null;
                                }
                                boolean handled;
                                // A target for which ClickHandlerUtils.isAttached is true resets
                                // the controller and counts as handled. With i2 set and no such
                                // target, the key is unhandled and predicateHolder is not asked.
                                if (focusRequester2 != null && ClickHandlerUtils.isAttached(focusRequester2)) {
                                    keyNavigationController.reset();
                                    handled = true;
                                } else if (i2 != 0) {
                                    handled = false;
                                } else {
                                    // Only the i2 = 0 case consults predicateHolder.handleKey. The
                                    // nested catches turn any throw, including a failed Boolean
                                    // cast, into false.
                                    KeyPressHandler predicateHolder = keyNavigationController.predicateHolder;
                                    if (predicateHolder != null) {
                                        // A failing handler counts as not handled.
                                        Object outcome;
                                        try {
                                            Object handlerResult;
                                            try {
                                                handlerResult = predicateHolder.handleKey(direction);
                                            } catch (Throwable e) {
                                                handlerResult = Boolean.FALSE;
                                            }
                                            outcome = (Boolean) handlerResult;
                                        } catch (Throwable e) {
                                            outcome = Boolean.FALSE;
                                        }
                                        handled = (Boolean) outcome;
                                    } else {
                                        handled = false;
                                    }
                                    if (handled) {
                                        keyNavigationController.reset();
                                    }
                                }
                                keyEvent.getKeyCode();
                                if (handled) {
                                    return true;
                                }
                                // Unhandled keys clear the stopped and animating marks and
                                // continue into the second pass, which evaluates shouldShowTvHint
                                // again.
                                keyNavigationController.setStopped(false);
                                keyNavigationController.setAnimating(false);
                                keyEvent.getKeyCode();
                            }
                        }
                        // Second pass: while the hint shows, a mapped key is consumed only if
                        // navigateByKey succeeds. Otherwise the controller is reset, launchAction
                        // runs for the direction and the key still goes to the framework; unmapped
                        // keys go there too.
                        if (VideoPlayerUi.shouldShowTvHint(keyNavigationController)) {
                            KeyInfo keyInfo = UiHelpers.mapIconType(keyEvent.getKeyCode());
                            if (keyInfo != null) {
                                final int direction = keyInfo.direction;
                                boolean navigated = keyNavigationController.navigateByKey(direction);
                                if (!navigated) {
                                    keyNavigationController.reset();
                                    keyNavigationController.launchAction(direction);
                                }
                                keyEvent.getKeyCode();
                                if (navigated) {
                                    return true;
                                }
                            }
                        } else if (VideoPlayerUi.isTvNavigable(keyNavigationController)) {
                            // Without the hint, a TV-navigable controller first offers the raw key
                            // code to its dispatcher, and a true result consumes the key.
                            Function1 keyDispatchFunction = keyNavigationController.dispatcher;
                            if (keyDispatchFunction != null && (Boolean) keyDispatchFunction.invoke(keyEvent.getKeyCode())) {
                                keyEvent.getKeyCode();
                                return true;
                            }
                            keyNavigationController.setAnimating(false);
                            // When neither loading nor the flag is set, the key goes on to the
                            // framework.
                            if (!keyNavigationController.getLoading() && !FlagStore.getFlag()) {
                                keyEvent.getKeyCode();
                            } else {
                                // This is reached only with loading or the flag set, so this test
                                // always holds. The key is consumed here whether keyInfo maps or
                                // not and whether predicateHolder accepts it, rejects it, throws
                                // or is null.
                                if (!keyNavigationController.getFinished() || keyNavigationController.getLoading() || FlagStore.getFlag()) {
                                    KeyInfo keyInfo = UiHelpers.mapIconType(keyEvent.getKeyCode());
                                    if (keyInfo != null) {
                                        Object outcome;
                                        try {
                                            KeyPressHandler callbackDispatcher = keyNavigationController.predicateHolder;
                                            outcome = callbackDispatcher != null && ((Boolean) callbackDispatcher.invoke(keyInfo)).booleanValue() ? true : z;
                                        } catch (Throwable e) {
                                            outcome = Boolean.FALSE;
                                        }
                                        if ((Boolean) outcome) {
                                            keyEvent.getKeyCode();
                                            return true;
                                        }
                                    }
                                    keyEvent.getKeyCode();
                                    return true;
                                }
                                keyEvent.getKeyCode();
                            }
                        }
                    }
                }
            }
        }
        // The framework result is returned as is; a RuntimeException is caught only to try the TV
        // recovery below.
        try {
            z = super.dispatchKeyEvent(keyEvent);
            return z;
        } catch (RuntimeException e) {
            // On TV, recover from "ActiveParent" focus errors on arrow keys by navigating directly.
            if (isTelevision()) {
                String message = e.getMessage();
                // Recovery needs all of these: TV mode, an IllegalStateException or
                // IllegalArgumentException whose message contains "ActiveParent" (case-sensitive,
                // since ignoreCase is false), and key codes 19 to 22, the D-pad up, down, left and
                // right codes. Anything else is rethrown.
                if (message != null && ((e instanceof IllegalStateException) || (e instanceof IllegalArgumentException))
                        && StringsKt.contains(message, "ActiveParent", false)) {
                    int keyCode2 = keyEvent.getKeyCode();
                    if (keyCode2 == 19 || keyCode2 == 20 || keyCode2 == 21 || keyCode2 == 22) {
                        // For key-ups, or when no controller is set, the method returns false, so
                        // the exception is swallowed and the event is reported as unhandled.
                        if (keyEvent.getAction() == 0) {
                            KeyNavigationController keyNavigationController2 = InitialValue.controller;
                            if (keyNavigationController2 != null && VideoPlayerUi.isArrowKey(keyEvent.getKeyCode())) {
                                keyEvent.getKeyCode();
                                keyNavigationController2.getLoading();
                                keyNavigationController2.getFinished();
                                // Before navigating, the animating and stopped marks are cleared
                                // and pending work is cancelled. beginRun is called first when the
                                // controller is not finished.
                                keyNavigationController2.setAnimating(false);
                                keyNavigationController2.setStopped(false);
                                keyNavigationController2.cancelPending();
                                if (!keyNavigationController2.getFinished()) {
                                    keyNavigationController2.beginRun();
                                }
                                KeyInfo keyInfo = UiHelpers.mapIconType(keyEvent.getKeyCode());
                                if (keyInfo != null) {
                                    int direction = keyInfo.direction;
                                    // The result is true only if navigateByKey succeeds. On
                                    // failure, reset and launchAction run as in the normal second
                                    // pass, and false is returned.
                                    z = keyNavigationController2.navigateByKey(direction);
                                    if (!z) {
                                        keyNavigationController2.reset();
                                        keyNavigationController2.launchAction(direction);
                                    }
                                    keyEvent.getKeyCode();
                                } else {
                                    keyEvent.getKeyCode();
                                }
                            }
                        }
                        return z;
                    }
                }
            }
            throw e;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked check skips the lock once a manager exists. The
        // second check under the lock keeps two racing threads from each building an
        // ActivityComponentManager.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    public final boolean isTelevision() {
        // Masks the UI mode type bits (0x0f) and compares them with UI_MODE_TYPE_TELEVISION (4).
        // Example: uiMode 0x24 gives 0x24 & 15 = 4, which is TV, while uiMode 0x21 gives 1, which
        // is not.
        return (getResources().getConfiguration().uiMode & 15) == 4;
    }

    public final void onCreateBase(Bundle bundle) {
        // The SavedStateHandle holder is set up only after super.onCreate has run.
        super.onCreate(bundle);
        // Only a Hilt application provides the holder, so otherwise savedStateHandleHolder stays
        // null. An invalid holder is given this activity's default creation extras.
        if (getApplication() instanceof GeneratedComponentManagerHolder) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int sdk = Build.VERSION.SDK_INT;
        // The splash screen is installed before super.onCreate, which onCreateBase runs next.
        SplashScreen.installSplashScreen(this);
        onCreateBase(bundle);
        int lightScrim = EdgeToEdge.getDefaultLightScrim();
        // The status bar is transparent in both modes, while the navigation bar uses the light and
        // dark scrims. Both bars read dark mode from the same check (the night-mode bits of the
        // configuration).
        SystemBarStyle statusBarStyle = SystemBarStyle.auto(0, 0);
        SystemBarStyle navigationBarStyle = SystemBarStyle.auto(lightScrim, EdgeToEdge.getDefaultDarkScrim());
        // The newest matching SDK level picks how the bars are styled.
        EdgeToEdge.enable(this, statusBarStyle, navigationBarStyle);
        // POST_NOTIFICATIONS is a runtime permission from API 33, so older devices and TVs skip
        // the request. The launcher used here was registered in the constructor.
        if (!isTelevision() && sdk >= 33) {
            this.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
        ScreenContent content = EmptySerializers.APP_CONTENT;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // If the content frame's first child is already a ComposeView, it is reused with the new
        // content; otherwise a new one is built. Neither case sets an explicit parent composition
        // context.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent((Function2) content);
        } else {
            ComposeView composeView2 = new ComposeView(this);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent((Function2) content);
            View decorView2 = getWindow().getDecorView();
            // The view-tree owners are set on the decor view before setContentView attaches the
            // ComposeView, and ones already there are not replaced. This lets the composition find
            // this activity's lifecycle, ViewModel store and saved-state registry.
            if (ViewTreeLifecycleOwner.get(decorView2) == null) {
                ViewTreeLifecycleOwner.set(decorView2, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView2) == null) {
                ViewTreeViewModelStoreOwner.set(decorView2, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView2) == null) {
                ViewTreeSavedStateRegistryOwner.set(decorView2, this);
            }
            setContentView(composeView2, layoutParams);
        }
        if (isTelevision()) {
            // On TV, the PostTask runs later on the main thread, after this onCreate returns. The
            // back callback is tied to this activity's lifecycle, so the dispatcher drops it on
            // destroy, while InitialValue keeps a static reference to it.
            getWindow().getDecorView().post(new PostTask(this, 1));
            final BackPressHandler backPressHandler = new BackPressHandler(1, this, false);
            getOnBackPressedDispatcher().addCallback(this, backPressHandler);
            InitialValue.backPressHandler = backPressHandler;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is cleared after super.onDestroy has finished.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
