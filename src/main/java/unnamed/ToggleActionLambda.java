/*
 * Disposable-effect bodies chosen by kind. Kind 0 launches a MigrationAction for the focus
 * requester in the given coroutine scope and returns an EmptyDisposableResult. Any other kind
 * stores the hook as the controller's cancelHandle and returns a DisposeHookLambda bound to that
 * controller.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Effect bodies selected by {@code kind}; each runs only when {@code enabled} is set. */
public final class ToggleActionLambda implements Function1 {
	public final int kind;
	public final Object target;
	public final Object callback;
	public final boolean enabled;

	public ToggleActionLambda(int kind, Object target, Object callback, boolean enabled) {
		this.kind = kind;
		this.enabled = enabled;
		this.target = target;
		this.callback = callback;
	}

	@Override
	public final Object invoke(Object obj) {
		CoroutineScope scope;
		FocusRequester focusRequester;
		KeyNavigationController controller;
		Function0 hook;
		switch (kind) {
			case 0:
				scope = (CoroutineScope) target;
				focusRequester = (FocusRequester) callback;
				((DisposableEffectScope) obj).getClass();
				if (enabled) {
					// Default start schedules the coroutine right away; when enabled is false
					// nothing is launched, but a result is still returned.
					BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MigrationAction(focusRequester, null, 19));
				}
				return new EmptyDisposableResult();
			default:
				controller = (KeyNavigationController) target;
				hook = (Function0) callback;
				((DisposableEffectScope) obj).getClass();
				// A null controller only skips the hook assignment; the DisposeHookLambda below is
				// created with it either way.
				if (enabled && controller != null) {
					controller.cancelHandle = hook;
				}
				return new DisposeHookLambda(3, controller);
		}
	}
}
