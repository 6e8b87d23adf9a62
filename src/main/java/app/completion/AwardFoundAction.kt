package app.completion

import com.landeto.redi.ui.components.modal.completion.BreakViewModel
import app.units.DataSource2
import app.units.DispatcherHolder

internal class AwardFoundAction(
    private val viewModel: BreakViewModel,
    private val source: DataSource2
) {

    /**
     * Wraps the state in AwardFound for the view model. source must be a DispatcherHolder, or the
     * cast throws.
     */
    suspend operator fun invoke(nextAward: NextAwardState) {
        viewModel.onEvent(
            action = AwardFound(nextAward = nextAward),
            ioDispatcher = (source as DispatcherHolder).dispatcher
        )
    }
}
