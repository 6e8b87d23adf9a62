/*
 * Sits between an upstream flow and a TipSection collector, dispatching the seen flag to the view
 * model on the io dispatcher and forwarding tips by rules chosen by index.
 */
package app.tips

import app.units.DispatcherHolder
import com.landeto.redi.ui.tips.video.VideoTipViewModel
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class TipFlowCollector(
    private val collector: FlowCollector<TipSection>,
    private val viewModel: VideoTipViewModel,
    private val dispatchers: DispatcherHolder,
    private val index: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Index 0 takes a nullable tip: null marks the tip as seen and emits nothing, while a
        // non-null tip is passed on.
        if (index == 0) {
            val tip = value as TipSection?
            Timber.Forest.d("tip=${tip?.fileName}")
            if (tip == null) {
                viewModel.dispatch(SetSeenAction(true), dispatchers.io)
            }
            tip?.let { collector.emit(it) }
        } else {
            // Other indices take a (tip, seen) pair; the flag is always dispatched, and the tip is
            // forwarded only when unseen and non-null. A null or non-Boolean second element makes
            // the cast throw.
            val pair = value as Pair<*, *>
            val tip = pair.first as TipSection?
            val second = pair.second as Boolean
            Timber.Forest.d("tip seen=$second")
            viewModel.dispatch(SetSeenAction(second), dispatchers.io)
            if (!second) {
                tip?.let { collector.emit(it) }
            }
        }
    }
}
