/*
 * Turns one user control into at most one player effect, sends it through onEvent, and then writes
 * a captions or speed choice to persisted state.
 */
package app.player

import com.landeto.redi.data.state.PersistedAppStateRepository
import com.landeto.redi.ui.widget.video.VideoPlayerViewModel

internal suspend fun processEvent(
    action: VideoControl,
    vm: VideoPlayerViewModel,
    state: PersistedAppStateRepository,
) {
  // Next and seek give null, and so send nothing, unless seeking is unlocked or the target index
  // is within maxMediaIndex; e.g. lastMediaIndex 2 and maxMediaIndex 3 give 3 <= 3, so NextEffect
  // is sent.
  val effect = when (val item = action.action) {
    is OverviewSkipAction -> StopEffect
    is NextRequest -> vm.state.value.let { nextState ->
      if (nextState.seekingUnlocked || nextState.lastMediaIndex + 1 <= nextState.maxMediaIndex) NextEffect else null
    }
    is OverviewBackAction -> PauseEffect
    is ResumeRequest -> ResumeEffect
    is OverviewReverseAction -> PreviousEffect
    is CaptionsChanged -> ControlsVisibility(item.visible)
    is CaptionsToggle -> CaptionsEffect(item.enabled)
    is QuestionItem -> vm.state.value.let { nextState ->
      if (nextState.seekingUnlocked || item.index <= nextState.maxMediaIndex) SeekEffect(item.index, item.position) else null
    }
    is PlaybackSpeedEvent -> PlaybackSpeedEffect(item.speed)
  }
  effect?.let { vm.onEvent(effect) }

  // Saving runs only after the effect is sent, and no other action is saved.
  when (val item = action.action) {
    is CaptionsToggle -> state.setVideoShowSubtitles(item.enabled)
    is PlaybackSpeedEvent -> state.setVideoPlaybackSpeed(item.speed)
    else -> {}
  }
}
