/*
 * Each invoke returns a new VideoPlayerState copy, or the old state unchanged. The signature picks
 * one event type to cast to, so a mismatched pair throws ClassCastException. Positions go through
 * updatePosition, repeated errors are counted, and durations grow as new indices appear.
 */
package app.player

import androidx.media3.datasource.HttpDataSource
import app.video.PlayerError
import app.playerstate.updatePosition

// Applies one player event to the control state; [signature] selects the kind of event.
internal class StateReducer(private val action: PlayerEvent, private val signature: Int) : (VideoPlayerState) -> VideoPlayerState {
  override fun invoke(old: VideoPlayerState) = when (signature) {
    0 -> old.copy(playWhenReady = (action as PlayWhenReady).playWhenReady)
    7 -> old.copy(playState = (action as PlaybackStateChanged).state)
    1 -> (action as InitializePersistedSettings).run { old.copy(playbackSpeed = playbackSpeed, captionsEnabled = captionsEnabled) }
    // A null error clears the stored error. An error whose errorInfo equals the previous one
    // raises its count; otherwise the count restarts at 1. So a repeated error gets count 2 and is
    // not fatal.
    3 -> old.copy(error = (action as ErrorEvent).error?.let { pe ->
      val orig = old.error
      val count = if (orig != null && orig.error.errorInfoEquals(pe)) orig.count + 1 else 1
      // A network failure of the data source rebuilds the player (fatal), only at its first occurrence.
      PlayerError(pe, count, pe.cause is HttpDataSource.HttpDataSourceException && count == 1)
    })
    4 -> (action as SetInitialPosition).run { old.updatePosition(mediaItemIndex, time) }
    5 -> (action as UpdatePlayPosition).run { old.updatePosition(mediaItemIndex, contentPosition) }
    6 -> (action as MediaItemTransition).run { old.updatePosition(mediaItemIndex, currentPosition) }
    8 -> {
      (action as VideoControl).run {
        // Inside run, action is the VideoControl's own action, not the reducer's event. Only
        // CaptionsChanged, CaptionsToggle and PlaybackSpeedEvent change state.
        when (val item = action) {
          is CaptionsChanged -> old.copy(lastPlayWhenReady = old.playWhenReady, playWhenReady = item.visible)
          is CaptionsToggle -> old.copy(captionsEnabled = item.enabled)
          is ResumeRequest -> old
          is NextRequest -> old
          is PlaybackSpeedEvent -> old.copy(playbackSpeed = item.speed)
          is QuestionItem -> old
          is OverviewBackAction -> old
          is OverviewSkipAction -> old
          is OverviewReverseAction -> old
        }
      }
    }
    else -> (action as UpdateDuration).run {
      val durations = old.videoDurations
      // An index at or past the end pads with zeros and then appends; e.g. size 2, index 4 and
      // time 90 give [a, b, 0, 0, 90]. Otherwise only that slot is replaced.
      old.copy(videoDurations = if (durations.size <= mediaItemIndex) durations + List(mediaItemIndex - durations.size) { 0L } + time
      else durations.mapIndexed { index, old -> if (index == mediaItemIndex) time else old })
    }
  }

}
