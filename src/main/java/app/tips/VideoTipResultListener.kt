/*
 * Wraps another BookEventSink: it passes selection results on to it first, then sends TipFinished
 * to the view model, and it ignores flag changes and plain results.
 */
package app.tips

import app.dratalin.DialogResult
import app.events.BookEventSink
import com.landeto.redi.ui.tips.video.VideoTipViewModel

class VideoTipResultListener(
    val delegate: BookEventSink,
    val viewModel: VideoTipViewModel,
) : BookEventSink {
    override fun onFlagChanged(flag: Boolean) {}

    override fun onSelected(
        result: DialogResult,
        flag: Boolean,
    ) {
        delegate.onSelected(result, flag)
        viewModel.handleEvent(TipFinished)
    }

    override fun onResult(result: DialogResult) {}
}
