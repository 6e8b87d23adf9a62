package app.lambdas

import com.landeto.redi.ui.screen.score.ScoresViewModel
import kotlinx.coroutines.CoroutineScope

// Loads the scores sorted highest first when launched.
class LoadScoresSuspendLambda(
    private val viewModel: ScoresViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The coroutine scope is unused; only the sort request is sent.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendFeedback(SortOrder.HIGHEST)
    }
}
