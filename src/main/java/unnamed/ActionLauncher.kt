/*
 * Holds two arguments, a SliderController, a RatingGesture and a scale, and on each invocation
 * packs them into a LaunchBlock that ComposeValidator.runScoped runs; nothing happens before
 * invoke is called.
 */
package unnamed

internal class ActionLauncher(
    private val firstArgument: Any?,
    private val secondArgument: Any?,
    private val provider: SliderController,
    private val position: RatingGesture,
    private val scale: Float
) {
    suspend operator fun invoke() {
        ComposeValidator.runScoped(
            LaunchBlock(
                firstArgument = firstArgument,
                secondArgument = secondArgument,
                provider = provider,
                position = position,
                scale = scale
            )
        )
    }
}
