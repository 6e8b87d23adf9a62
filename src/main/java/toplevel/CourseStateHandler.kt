package toplevel

import app.home.ViewState
import com.landeto.redi.ui.home.TopLevelViewModel

/**
 * The course stream's step of TopLevelViewModel: each view state that the course stream
 * produces (TopLevelLoadContinuation 1) is sent to the view model on its main dispatcher.
 */
class CourseStateHandler(
    private val viewModel: TopLevelViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        viewModel.dispatch(value as ViewState, viewModel.dispatcherProvider.main)
    }
}
