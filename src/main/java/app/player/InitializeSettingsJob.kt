/*
 * Reads persisted settings once and pushes them into the view model. First it sends an
 * InitializePersistedSettings state event, then it sends speed and captions effects through
 * onEvent built from the same stored values.
 */
package app.player

import app.ui.settings.PlaybackSpeed
import com.landeto.redi.data.state.PersistedAppStateRepository
import com.landeto.redi.ui.widget.video.VideoPlayerViewModel

internal suspend fun initializeSettings(state: PersistedAppStateRepository, vm: VideoPlayerViewModel) {
  val settings = state.get()
  // State is seeded first, on the main dispatcher.
  vm.dispatch(event = InitializePersistedSettings(PlaybackSpeed(settings.videoPlaybackSpeed), settings.videoCaptionsEnabled), dispatcher = vm.dispatcherProvider.main)

  vm.onEvent(event = PlaybackSpeedEffect(PlaybackSpeed(settings.videoPlaybackSpeed)))
  vm.onEvent(event = CaptionsEffect(settings.videoCaptionsEnabled))
}
