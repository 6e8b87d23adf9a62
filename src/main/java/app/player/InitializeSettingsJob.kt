package app.player

import app.units.DispatcherHolder
import com.landeto.redi.data.state.PersistedAppStateRepository
import com.landeto.redi.ui.widget.video.VideoPlayerViewModel

private suspend fun initializeSettings(state: PersistedAppStateRepository, vm: VideoPlayerViewModel) {
  val settings = state.getAppState()
  // State is seeded first. The cast throws ClassCastException unless dispatcherProvider is a
  // DispatcherHolder.
  vm.process(event = InitializePersistedSettings(toPlaybackSpeed(settings.videoPlaybackSpeed), settings.videoCaptionsEnabled), dispatcher = (vm.dispatcherProvider as DispatcherHolder).dispatcher)

  // The same saved values then go out as effects so the player applies them.
  vm.onEvent(event = PlaybackSpeedEffect(toPlaybackSpeed(settings.videoPlaybackSpeed)))
  vm.onEvent(event = CaptionsEffect(settings.videoCaptionsEnabled))
}
