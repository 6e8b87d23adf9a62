package app.player

import app.units.DispatcherHolder
import com.landeto.redi.ui.widget.video.VideoPlayerViewModel

private suspend fun reportCaptions(vm: VideoPlayerViewModel) {
  // Restores playWhenReady from the value saved by the false report.
  vm.process(event = VideoControl(action = CaptionsChanged(vm.state.value.lastPlayWhenReady)), dispatcher = (vm.dispatcherProvider as DispatcherHolder).dispatcher)
}
