package app.dashboard

import app.units.DispatcherHolder
import kotlinx.coroutines.withContext

/** Puts each content update into the view model, on the main dispatcher. */
class ContentUpdateLambda(
    private val viewModel: ContentViewModel,
    private val dispatchers: DispatcherHolder
) : suspend (Any?) -> Unit {
    override suspend fun invoke(content: Any?) {
        withContext(dispatchers.main) { viewModel.content.value = content }
    }
}
