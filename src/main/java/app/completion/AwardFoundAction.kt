package app.completion

import com.landeto.redi.ui.components.modal.completion.BreakViewModel
import app.units.DispatcherHolder

internal class AwardFoundAction(
    private val viewModel: BreakViewModel,
    private val source: DispatcherHolder
) {

    /**
     * Wraps the state in AwardFound for the view model, sent on source's io dispatcher.
     */
    suspend operator fun invoke(nextAward: NextAwardState) {
        viewModel.dispatch(
            AwardFound(nextAward = nextAward),
            source.io
        )
    }
}
