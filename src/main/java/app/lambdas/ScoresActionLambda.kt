package app.lambdas

import com.landeto.redi.ui.screen.score.ScoresViewModel

/**
 * Sends the scores event to the view model; used as a click handler.
 */
class ScoresActionLambda(
    private val viewModel: ScoresViewModel,
    private val variant: Int,
) : () -> Unit {

    /**
     * Every variant branch sends the same event object, so the outcome never depends on variant.
     */
    override fun invoke() {
        val event = ReloadState
        when (variant) {
            0 -> when (variant) {
                0 -> viewModel.send(event)
                else -> viewModel.send(event)
            }
            else -> when (variant) {
                0 -> viewModel.send(event)
                else -> viewModel.send(event)
            }
        }
    }
}
