package com.jalbemex;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.LinkedHashMap;

import unnamed.BackPressHandler;
import unnamed.BaseActivity;
import unnamed.CallbackDispatcher;
import unnamed.ClickHandlerUtils;
import unnamed.ComposeView;
import unnamed.ContextAwareHelper;
import unnamed.ContextListener;
import unnamed.EmptySerializers;
import unnamed.Failure;
import unnamed.FlagStore;
import unnamed.FocusRequester2;
import unnamed.InitialValue;
import unnamed.KeyCallback;
import unnamed.KeyDispatchFunction;
import unnamed.KeyInfo;
import unnamed.KeyNavigationController;
import unnamed.KeyPressHandler;
import unnamed.LayoutDefaults;
import unnamed.LifecycleContainer;
import unnamed.LifecycleRegistry;
import unnamed.LifecycleState;
import unnamed.MultiCodecHelper;
import unnamed.NightModeCheck;
import unnamed.PermissionLauncher;
import unnamed.PostTask;
import unnamed.ResultCallback;
import unnamed.ResultLauncher;
import unnamed.ResultRegistry;
import unnamed.ScreenContent;
import unnamed.ScrimColors;
import unnamed.SerializerFactory;
import unnamed.SplashScreenApi31;
import unnamed.SplashScreenLegacy;
import unnamed.StringOps;
import unnamed.SystemBarApi21;
import unnamed.SystemBarApi26;
import unnamed.SystemBarApi28;
import unnamed.SystemBarApi29;
import unnamed.SystemBarApi30;
import unnamed.SystemBarStyle;
import unnamed.TranslationUtils;
import unnamed.UiHelpers;
import unnamed.VideoPlayerUi;
import unnamed.ViewModelFactory;
import unnamed.ViewModelStoreUtils;

/**
 * This activity hosts the Compose content and routes TV key events to the shared navigation
 * controller before normal dispatch.
 */
public final class MainActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final PermissionLauncher notificationPermissionLauncher;

    /**
     * The result launcher must be registered from the constructor. Registering at STARTED or later
     * throws.
     */
    public MainActivity() {
        final ContextListener contextListener = new ContextListener(this);
        final ContextAwareHelper contextAwareHelper = this.contextHelper;
        contextAwareHelper.getClass();
        BaseActivity context = contextAwareHelper.context;
        // If a context is already attached, the listener is notified now. It is still added to the
        // list for later attachments.
        if (context != null) {
            contextListener.onContextAvailable(context);
        }
        contextAwareHelper.listeners.add(contextListener);
        final ResultCallback resultCallback = new ResultCallback(1);
        final MultiCodecHelper multiCodecHelper = new MultiCodecHelper(21);
        final ResultRegistry resultRegistry = this.registry;
        resultRegistry.getClass();
        // The key is unique per registration because the counter only grows. The first one is
        // "activity_rq#0".
        final String str = "activity_rq#" + this.nextRequestId.getAndIncrement();
        final LinkedHashMap linkedHashMap = resultRegistry.pendingLaunchers;
        final LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        LifecycleState lifecycleState = lifecycleRegistry.currentState;
        if (lifecycleState.compareTo(LifecycleState.STARTED) >= 0) {
            throw new IllegalStateException(("LifecycleOwner " + this + " is attempting to register while current state is " + lifecycleState + ". LifecycleOwners must call register before they are STARTED.").toString());
        }
        resultRegistry.registerKey(str);
        // An existing container for this key is reused, so several launchers can share one
        // lifecycle observer list.
        LifecycleContainer lifecycleContainer = (LifecycleContainer) linkedHashMap.get(str);
        if (lifecycleContainer == null) {
            lifecycleContainer = new LifecycleContainer(lifecycleRegistry);
        }
        ResultLauncher resultLauncher = new ResultLauncher(resultRegistry, str, multiCodecHelper, resultCallback);
        lifecycleContainer.lifecycle.addObserver(resultLauncher);
        lifecycleContainer.launchers.add(resultLauncher);
        linkedHashMap.put(str, lifecycleContainer);
        // The permission launcher shares the registered key and callback, so results reach the
        // same handler.
        this.notificationPermissionLauncher = new PermissionLauncher(resultRegistry, str, resultCallback, 0);
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, (ViewModelFactory) this.factoryState.getValue());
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
                    if (VideoPlayerUi.isBackKey(keyEvent.getKeyCode())) {
                        // Back is handled here only when the controller is TV-navigable or locked.
                        // With an inactive tracker, back is swallowed outright.
                        if (VideoPlayerUi.isTvNavigable(keyNavigationController) || InitialValue.isLocked()) {
                            if (!tracker.isActive()) {
                                keyEvent.getKeyCode();
                                return true;
                            }
                            boolean handledBack = VideoPlayerUi.handleTvBack(keyNavigationController);
                            keyEvent.getKeyCode();
                            // While locked, back is consumed even if handleTvBack did nothing.
                            if (handledBack || InitialValue.isLocked()) {
                                return true;
                            }
                        }
                    } else {
                        if (VideoPlayerUi.shouldShowTvHint(keyNavigationController) && keyNavigationController.getStopped()) {
                            final KeyInfo keyInfo = UiHelpers.mapIconType(keyEvent.getKeyCode());
                            if (keyInfo != null) {
                                final int direction = keyInfo.direction;
                                // i2 is 1 only when the controller is finished, not loading and
                                // the flag is off. In that case stopped is cleared before the
                                // target is picked.
                                int i2 = (!keyNavigationController.getFinished() || keyNavigationController.getLoading() || FlagStore.getFlag()) ? 0 : 1;
                                if (i2 != 0) {
                                    keyNavigationController.setStopped(false);
                                }
                                FocusRequester2 focusRequester2;
                                // Direction 6 normally targets upItem. With i2 set and a pending
                                // request of direction 5, it targets rightItem instead, falling
                                // back to upItem when rightItem is null. Direction 5 targets
                                // downItem, 3 targets leftItem, and anything else has no target.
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
                                // An attached target consumes the key after a reset. Without one,
                                // the predicate is asked only when i2 is 0.
                                if (focusRequester2 != null && ClickHandlerUtils.isAttached(focusRequester2)) {
                                    keyNavigationController.reset();
                                    handled = true;
                                } else if (i2 != 0) {
                                    handled = false;
                                } else {
                                    CallbackDispatcher predicateHolder = keyNavigationController.predicateHolder;
                                    if (predicateHolder != null) {
                                        // A failing handler counts as not handled.
                                        Object outcome;
                                        try {
                                            KeyCallback keyCallback = (KeyCallback) predicateHolder.payload;
                                            Object handlerResult;
                                            try {
                                                handlerResult = ((KeyPressHandler) keyCallback).handleKey(direction);
                                            } catch (Throwable e) {
                                                handlerResult = new Failure(e);
                                            }
                                            // A handler result that is not a Boolean fails the
                                            // cast and is caught by the outer try, so it also ends
                                            // up false.
                                            outcome = (Boolean) (handlerResult instanceof Failure ? Boolean.FALSE : handlerResult);
                                        } catch (Throwable e) {
                                            outcome = new Failure(e);
                                        }
                                        handled = (Boolean) (outcome instanceof Failure ? Boolean.FALSE : outcome);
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
                                // When unhandled, stopped and animating are cleared and the same
                                // key goes on to the next branch.
                                keyNavigationController.setStopped(false);
                                keyNavigationController.setAnimating(false);
                                keyEvent.getKeyCode();
                            }
                        }
                        // A failed navigation resets and launches the action instead, but it still
                        // does not consume the key.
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
                            KeyDispatchFunction keyDispatchFunction = keyNavigationController.dispatcher;
                            // If the dispatcher returns true, it owns the key.
                            if (keyDispatchFunction != null && (Boolean) keyDispatchFunction.invoke(keyEvent.getKeyCode())) {
                                keyEvent.getKeyCode();
                                return true;
                            }
                            keyNavigationController.setAnimating(false);
                            // When neither loading nor the flag is set, the key goes to super.
                            // Otherwise it is consumed whatever the predicate returns. The
                            // predicate still runs, and its exceptions are caught.
                            if (!keyNavigationController.getLoading() && !FlagStore.getFlag()) {
                                keyEvent.getKeyCode();
                            } else {
                                if (!keyNavigationController.getFinished() || keyNavigationController.getLoading() || FlagStore.getFlag()) {
                                    KeyInfo keyInfo = UiHelpers.mapIconType(keyEvent.getKeyCode());
                                    if (keyInfo != null) {
                                        Object outcome;
                                        try {
                                            CallbackDispatcher callbackDispatcher = keyNavigationController.predicateHolder;
                                            outcome = callbackDispatcher != null && ((Boolean) callbackDispatcher.invoke(keyInfo)).booleanValue() ? true : z;
                                        } catch (Throwable e) {
                                            outcome = new Failure(e);
                                        }
                                        if ((Boolean) (outcome instanceof Failure ? Boolean.FALSE : outcome)) {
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
        // Focus handling in super can throw. Below, that is turned into direct navigation for TV
        // arrow keys only.
        try {
            z = super.dispatchKeyEvent(keyEvent);
            return z;
        } catch (RuntimeException e) {
            // On TV, recover from "ActiveParent" focus errors on arrow keys by navigating directly.
            if (isTelevision()) {
                String message = e.getMessage();
                if (message != null && ((e instanceof IllegalStateException) || (e instanceof IllegalArgumentException))
                        && StringOps.contains(message, "ActiveParent", false)) {
                    int keyCode2 = keyEvent.getKeyCode();
                    // 19 to 22 are the DPAD up, down, left and right key codes. Other keys
                    // rethrow.
                    if (keyCode2 == 19 || keyCode2 == 20 || keyCode2 == 21 || keyCode2 == 22) {
                        if (keyEvent.getAction() == 0) {
                            KeyNavigationController keyNavigationController2 = InitialValue.controller;
                            if (keyNavigationController2 != null && VideoPlayerUi.isArrowKey(keyEvent.getKeyCode())) {
                                keyEvent.getKeyCode();
                                keyNavigationController2.getLoading();
                                keyNavigationController2.getFinished();
                                // Pending state is cleared, and a run is started if needed, so
                                // navigateByKey sees a fresh controller.
                                keyNavigationController2.setAnimating(false);
                                keyNavigationController2.setStopped(false);
                                keyNavigationController2.cancelPending();
                                if (!keyNavigationController2.getFinished()) {
                                    keyNavigationController2.beginRun();
                                }
                                KeyInfo keyInfo = UiHelpers.mapIconType(keyEvent.getKeyCode());
                                if (keyInfo != null) {
                                    int direction = keyInfo.direction;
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
                        // If super threw, z is still false here unless navigation succeeded.
                        // Non-down arrow events therefore return false instead of rethrowing.
                        return z;
                    }
                }
            }
            // Everything else is rethrown: non-TV devices, other exception types, null or
            // non-matching messages, and non-arrow keys.
            throw e;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking makes sure only one manager is ever created. The field is
        // volatile, so a reader outside the lock sees it fully built.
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
        // Masking with 15 keeps the UI mode type bits. 4 is the television type, so TV boxes match
        // and phones and tablets do not.
        return (getResources().getConfiguration().uiMode & 15) == 4;
    }

    public final void onCreateBase(Bundle bundle) {
        // initSavedStateHandleHolders is called only after super.onCreate has run.
        super.onCreate(bundle);
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 31 ? new SplashScreenApi31(this) : new SplashScreenLegacy(1, this)).install();
        onCreateBase(bundle);
        int lightScrim = ScrimColors.lightScrim;
        NightModeCheck nightModeCheck = NightModeCheck.DARK_MODE_DETECTOR;
        // The status bar is transparent in both modes, while the navigation bar uses the light and
        // dark scrims. Both bars read dark mode from the same check.
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, nightModeCheck);
        SystemBarStyle navigationBarStyle = new SystemBarStyle(ScrimColors.lightScrim, ScrimColors.darkScrim, nightModeCheck);
        View decorView = getWindow().getDecorView();
        Resources resources = decorView.getResources();
        boolean statusBarDark = (Boolean) nightModeCheck.invoke(resources);
        Resources resources2 = decorView.getResources();
        boolean navigationBarDark = (Boolean) nightModeCheck.invoke(resources2);
        EmptySerializers systemBarStyle;
        // The newest matching SDK level picks the style implementation, and that implementation is
        // used for both calls below.
        if (sdk >= 30) {
            systemBarStyle = new SystemBarApi30();
        } else if (sdk >= 29) {
            systemBarStyle = new SystemBarApi29();
        } else if (sdk >= 28) {
            systemBarStyle = new SystemBarApi28();
        } else if (sdk >= 26) {
            systemBarStyle = new SystemBarApi26();
        } else {
            systemBarStyle = new SystemBarApi21();
        }
        Window window = getWindow();
        systemBarStyle.applyStyle(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        Window window2 = getWindow();
        systemBarStyle.applyWindow(window2);
        // The notification permission is requested only from API 33 and never on TV.
        if (!isTelevision() && sdk >= 33) {
            this.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
        ScreenContent content = EmptySerializers.APP_CONTENT;
        ViewGroup.LayoutParams layoutParams = LayoutDefaults.LAYOUT_PARAMS;
        // An existing ComposeView in the content root is reused so its content is replaced, not
        // stacked.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            ComposeView composeView2 = new ComposeView(this);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent(content);
            View decorView2 = getWindow().getDecorView();
            // Each view-tree owner is set only if none is present. This happens before
            // setContentView, so Compose can find them on attach.
            if (SerializerFactory.getLifecycleOwner(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewModelStoreUtils.getViewModelStoreOwner(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (TranslationUtils.getSavedStateRegistryOwner(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView2, LayoutDefaults.LAYOUT_PARAMS);
        }
        if (isTelevision()) {
            // On TV, a task is posted to the decor view and a back handler is registered with this
            // activity's lifecycle. The handler is also stored in a static field.
            getWindow().getDecorView().post(new PostTask(this, 1));
            final BackPressHandler backPressHandler = new BackPressHandler(1, this, false);
            getOnBackPressedDispatcher().addCallback(this, backPressHandler);
            InitialValue.backPressHandler = backPressHandler;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Holders are cleared after super.onDestroy has finished.
        componentManager().clearSavedStateHandleHolders();
    }
}
