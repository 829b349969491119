/*
 * Restart lambda that calls PlayerOverlay again with the same captured arguments whenever Compose
 * re-runs it. invoke takes the Composer and a changed number it ignores, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PlayerOverlayLambda extends Lambda implements Function2 {

	public final ComposableLambda scope;
	public final TextStyle state;
	public final long durationMillis;
	public final Function2 content;
	public final Function2 overlay;
	public final long startMillis;
	public final long endMillis;
	public final Shape shape;
	/**
	 * Changed mask from the original call, reused on every re-run.
	 */
	public final int flags;

	public PlayerOverlayLambda(
			ComposableLambda scope,
			TextStyle state,
			long durationMillis,
			Function2 content,
			Function2 overlay,
			long startMillis,
			long endMillis,
			Shape shape,
			int flags
	) {
		// Arity 2 matches the Composer and changed arguments that invoke receives.
		super(2);
		this.scope = scope;
		this.state = state;
		this.durationMillis = durationMillis;
		this.content = content;
		this.overlay = overlay;
		this.startMillis = startMillis;
		this.endMillis = endMillis;
		this.shape = shape;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object arg0, Object arg1) {
		Composer composer = (Composer) arg0;
		((Number) arg1).intValue();
		// Bit 0 is set before updateChangedFlags, e.g. flags 0x30 become 0x31, so each re-run
		// carries the force bit.
		int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
		PlayerOverlayKt.PlayerOverlay(
				scope,
				state,
				durationMillis,
				content,
				overlay,
				startMillis,
				endMillis,
				shape,
				composer,
				changedFlags
		);
		return Unit.INSTANCE;
	}
}
