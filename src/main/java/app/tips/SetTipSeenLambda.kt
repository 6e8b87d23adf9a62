/*
 * Forwards the received seen flag unchanged as a SetSeenActionAlt, dispatched on the io dispatcher
 * of the dispatcher view model.
 */
package app.tips

import app.units.DispatcherHolder
import com.landeto.redi.ui.tips.video.VideoTipDispatcherViewModel

internal class SetTipSeenLambda(
    private val viewModel: VideoTipDispatcherViewModel,
    private val dispatchers: DispatcherHolder
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(seen: Boolean) {
        viewModel.dispatch(SetSeenActionAlt(seen), dispatchers.io)
    }
}
