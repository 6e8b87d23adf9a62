package app.history

import com.landeto.redi.ui.screen.history.HistoryViewModel

/**
 * Wraps viewModel.dispatch as a one-argument function, passing each event through unchanged.
 */
class DispatchEventRef(private val viewModel: HistoryViewModel, val type: Int) : Function1<HistoryEvent, Unit> {

    fun dispatch(event: HistoryEvent) {
        val historyEvent: HistoryEvent = event
        viewModel.dispatch(historyEvent)
    }

    override fun invoke(event: HistoryEvent) {
        dispatch(event)
    }
}
