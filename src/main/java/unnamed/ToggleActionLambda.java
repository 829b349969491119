package unnamed;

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
		TaskScope scope;
		FocusRequester2 focusRequester;
		KeyNavigationController controller;
		Action hook;
		switch (kind) {
			case 0:
				scope = (TaskScope) target;
				focusRequester = (FocusRequester2) callback;
				((DisposableEffectScope) obj).getClass();
				if (enabled) {
					// Launched only when enabled. The disposable result is returned either way.
					ComposeUtils.launch(scope, null, null, new MigrationAction(focusRequester, null, 19), 3);
				}
				return new EmptyDisposableResult();
			// Every kind other than 0 takes this branch.
			default:
				controller = (KeyNavigationController) target;
				hook = (Action) callback;
				((Scope) obj).getClass();
				// A null controller is tolerated. The hook is installed only when enabled, but a
				// dispose lambda is returned even for null.
				if (enabled && controller != null) {
					controller.cancelHook = hook;
				}
				return new DisposeHookLambda(3, controller);
		}
	}
}
