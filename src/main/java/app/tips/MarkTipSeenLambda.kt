/*
 * Marks the video tip as seen: the passed tip is ignored and SetSeenAction(true) is always
 * dispatched on the io dispatcher.
 */
package app.tips

import app.units.DispatcherHolder
import com.landeto.redi.ui.tips.video.VideoTipViewModel

internal class MarkTipSeenLambda(
    private val viewModel: VideoTipViewModel,
    private val dispatchers: DispatcherHolder
) : suspend (TipSection) -> Unit {
    override suspend fun invoke(tip: TipSection) {
        viewModel.dispatch(SetSeenAction(true), dispatchers.io)
    }
}
