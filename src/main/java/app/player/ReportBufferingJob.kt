package app.player

import app.units.DispatcherHolder
import com.landeto.redi.ui.widget.video.VideoPlayerViewModel

private suspend fun reportBuffering(vm: VideoPlayerViewModel) {
  // The reducer saves playWhenReady into lastPlayWhenReady, then sets it false.
  vm.process(event = VideoControl(action = CaptionsChanged(false)), dispatcher = (vm.dispatcherProvider as DispatcherHolder).dispatcher)
}
