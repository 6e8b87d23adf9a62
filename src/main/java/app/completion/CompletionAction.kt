package app.completion

import com.landeto.redi.ui.components.modal.completion.BreakViewModel
import app.content3.AbstractContent
import app.units.DataSource2
import app.units.DispatcherHolder

internal class CompletionAction(
    private val viewModel: BreakViewModel,
    private val source: DataSource2
) {

    /**
     * Forwards the content's image URI as an ActivityCoverFound event. source must be a
     * DispatcherHolder, or the cast throws.
     */
    suspend operator fun invoke(content: AbstractContent) {
        viewModel.onEvent(
            action = ActivityCoverFound(imageUri = content.imageUri),
            ioDispatcher = (source as DispatcherHolder).dispatcher
        )
    }
}
