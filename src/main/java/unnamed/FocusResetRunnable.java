package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Deferred work on a {@link TvWebView}: focus release (kinds 0 and 1) or a layout refresh script. */
public final class FocusResetRunnable implements Runnable {
	public final int kind;
	public final TvWebView owner;

	public FocusResetRunnable(TvWebView owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void run() {
		switch (kind) {
			// Cases 0 and 1 are identical. An onTvBackExit handler takes precedence; otherwise
			// focus is cleared and listeners are told focus left.
			case 0: {
				TvWebView ov = owner;
				Function0 exitHandler = ov.onTvBackExit;
				if (exitHandler != null) {
					exitHandler.invoke();
				} else {
					ov.clearFocus();
					Function1 focusListener = ov.onFocusWithinChanged;
					if (focusListener != null) {
						focusListener.invoke(Boolean.FALSE);
					}
				}
				break;
			}
			case 1: {
				TvWebView ov = owner;
				Function0 exitHandler = ov.onTvBackExit;
				if (exitHandler != null) {
					exitHandler.invoke();
				} else {
					ov.clearFocus();
					Function1 focusListener = ov.onFocusWithinChanged;
					if (focusListener != null) {
						focusListener.invoke(Boolean.FALSE);
					}
				}
				break;
			}
			default:
				// Runs only if the page defined the refresh function, and the try/catch keeps its
				// errors inside the page. The result is not observed.
				owner.evaluateJavascript("(function(){try{if(window.__stromTvRefreshLayout)window.__stromTvRefreshLayout();}catch(e){}})();",
						null);
				break;
		}
	}
}
