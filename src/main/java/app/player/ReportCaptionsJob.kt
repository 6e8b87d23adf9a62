/*
 * Dispatches CaptionsChanged carrying the state's lastPlayWhenReady on the main dispatcher,
 * passing the saved value back.
 */
package app.player

import com.landeto.redi.ui.widget.video.VideoPlayerViewModel

internal suspend fun reportCaptions(vm: VideoPlayerViewModel) {
  vm.dispatch(event = VideoControl(action = CaptionsChanged(vm.state.value.lastPlayWhenReady)), dispatcher = vm.dispatcherProvider.main)
}
