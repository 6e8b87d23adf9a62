/*
 * Dispatches a VideoControl holding CaptionsChanged(false) on the main dispatcher.
 */
package app.player

import com.landeto.redi.ui.widget.video.VideoPlayerViewModel

internal suspend fun reportBuffering(vm: VideoPlayerViewModel) {
  vm.dispatch(event = VideoControl(action = CaptionsChanged(false)), dispatcher = vm.dispatcherProvider.main)
}
