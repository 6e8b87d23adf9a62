package app.completion

import com.landeto.redi.ui.components.modal.completion.BreakViewModel
import app.content3.MediaSource
import app.units.DispatcherHolder

internal class CompletionAction(
    private val viewModel: BreakViewModel,
    private val source: DispatcherHolder
) {

    /**
     * Forwards the content's image URI as an ActivityCoverFound event, sent on source's io
     * dispatcher.
     */
    suspend operator fun invoke(content: MediaSource) {
        viewModel.dispatch(
            ActivityCoverFound(imageUri = content.url),
            source.io
        )
    }
}
