package unnamed;

/**
 * Re-invokes PlayerOverlay with the same captured arguments when its scope recomposes.
 */
public final class PlayerOverlayLambda extends Lambda implements Function2 {

	public final AnimatedContentLambda scope;
	public final TextStyleHolder state;
	public final long durationMillis;
	public final Function2 content;
	public final Function2 overlay;
	public final long startMillis;
	public final long endMillis;
	public final ShapeSpec shape;
	public final int flags;

	public PlayerOverlayLambda(
			AnimatedContentLambda scope,
			TextStyleHolder state,
			long durationMillis,
			Function2 content,
			Function2 overlay,
			long startMillis,
			long endMillis,
			ShapeSpec shape,
			int flags
	) {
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
		// Bit 1 is always set on the stored flags; for example, flags 6 become 7 before
		// updateChangedFlags.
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
