/*
 * Packs many small functions into one class whose integer kind picks the behavior, with a shared
 * instance per kind in the companion object. invoke casts its one argument to the type that kind
 * expects. It then reduces menu, slider or video player state, or picks a state reducer for an
 * incoming menu or player signal. Other kinds supply helpers for slide transitions, the video
 * view, errors, semantics, files and math elements. The two selector kinds return functions, often
 * other instances of this class or EventStateReducer, which the caller applies to the current
 * state.
 */
package app.actionmenu

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import app.math.Element
import app.math.MathElement
import app.player.EmptyInput
import app.player.ErrorEvent
import app.player.InitializePersistedSettings
import app.player.JumpToCue
import app.player.MediaItemTransition
import app.player.OverlayHidden
import app.player.OverlayShowing
import app.player.PlayWhenReady
import app.player.PlaybackStateChanged
import app.player.PlayState
import app.player.PlayerEvent
import app.player.SetInitialPosition
import app.player.StateReducer
import app.player.UpdateDuration
import app.player.UpdateMediaStatus
import app.player.UpdatePlayPosition
import app.player.VideoControl
import app.player.VideoPlayerState
import videoplayer.VideoPlayerView
import app.player.VideoReadyEvent
import app.player.VideoSpeedEvent
import app.player2.ReducerLambda
import app.slider.progress.ProgressSliderState
import com.apollographql.apollo3.api.Error
import java.io.File
import timber.log.Timber

class EventReducers(private val kind: Int) : (Any?) -> Any? {
    /**
     * Kind 1 (resetState) clears the share link; kinds 0 and 2 (passState) return the menu state
     * unchanged.
     */
    private fun reduce(state: MenuState): MenuState {
        return when (kind) {
            1 -> state.copy(shareLink = null)
            else -> state
        }
    }

    /**
     * Backs kinds 24 to 29 and any kind not otherwise handled, so all six math instances give the
     * same answer: true only for a MathElement.
     */
    private fun isContentItem(element: Element): Boolean = element is MathElement

    /**
     * Kinds 4, 5 and 6 end here and do nothing with the signal, so invoke returns Unit for them.
     */
    private fun consumeEvent(event: ActionMenuSignal) {
    }

    /**
     * Branches are tried in order and the first match wins, so a signal that fits both
     * ActionMenuUiSignal and a later type gets passState; SubmitBookmarkTappedAnalytics, for
     * example, leaves the menu state as it is. The caller still has to apply the returned function
     * to the current MenuState.
     */
    private fun selectReducer(event: ActionMenuSignal): Function1<*, *> {
        return when (event) {
            is SetContent -> EventStateReducer(event, 1)
            is MenuActionItem -> EventStateReducer(event, 2)
            is UpdateWithMenuActionResult -> EventStateReducer(event, 3)
            is DismissSignal -> resetState
            is UserMessage -> EventStateReducer(event, 4)
            is BookmarkUpdated -> EventStateReducer(event, 5)
            is ActionMenuUiSignal -> passState
            is DismissFlagDialog -> EventStateReducer(event, 6)
            is FlagSignal -> ReducerLambda.MENU_FIRST_FLAG_CLEARED
            // Object signals are matched by equality, not by type. Opening shows the menu; flag and
            // share close it; a dismissed download dialog is cleared.
            DownloadSignal.INSTANCE -> ReducerLambda.MENU_STATE_UNCHANGED
            DownloadSignal.SECOND_INSTANCE -> ReducerLambda.MENU_LAST_FLAG_CLEARED
            ShareSignal.INSTANCE -> ReducerLambda.MENU_FIRST_FLAG_CLEARED
            is ShowBreakDialog -> EventStateReducer(event, 0)
            is OpenSignal -> ReducerLambda.MENU_FIRST_FLAG_SET
            is ActionMenuEvent -> event.reducer()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Logs every player event at debug level, then returns a reducer for VideoPlayerState;
     * UpdateMediaStatus, the overlay events and JumpToCue all leave the state unchanged.
     */
    private fun playerEventReducer(event: PlayerEvent): Function1<*, *> {
        Timber.d("VideoPlayerViewMode::updateStateForEvent: $event")
        return when (event) {
            is SetInitialPosition -> StateReducer(event, 4)
            is UpdatePlayPosition -> StateReducer(event, 5)
            is MediaItemTransition -> StateReducer(event, 6)
            is PlaybackStateChanged -> StateReducer(event, 7)
            is UpdateMediaStatus, is OverlayHidden, is OverlayShowing -> retainVideoState
            is VideoControl -> StateReducer(event, 8)
            is UpdateDuration -> StateReducer(event, 9)
            // EmptyInput marks buffering and VideoSpeedEvent (the end of the last item) marks the
            // playback completed. Neither carries data into the state.
            EmptyInput -> markBuffering
            is VideoSpeedEvent -> markReady
            is PlayWhenReady -> StateReducer(event, 0)
            // Matched by equality, so VideoReadyEvent resets all playback progress to the starting
            // values of kind 9.
            VideoReadyEvent -> resetVideoState
            is InitializePersistedSettings -> StateReducer(event, 1)
            is ErrorEvent -> StateReducer(event, 3)
            is JumpToCue -> keepVideoState
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Kinds 10 and 11 (keepVideoState and retainVideoState) fall to the else branch and return the
     * state unchanged.
     */
    private fun reduceVideoState(state: VideoPlayerState): VideoPlayerState {
        return when (kind) {
            // Returns playback to its starting values: zero positions and indices, no durations,
            // neither buffering nor completed, no error, and playWhenReady true.
            9 -> state.copy(
                lastPosition = 0L,
                maxPosition = 0L,
                lastMediaIndex = 0,
                maxMediaIndex = 0,
                videoDurations = emptyList(),
                isBuffering = false,
                isCompleted = false,
                playState = PlayState.IDLE,
                playWhenReady = true,
                error = null
            )
            12 -> state.copy(isBuffering = true)
            13 -> state.copy(isCompleted = true)
            else -> state
        }
    }

    /**
     * One shared instance per kind from 1 to 29; kind 0 has no instance, though invoke would treat
     * it like passState.
     */
    companion object {
        @JvmField val resetState = EventReducers(1)
        @JvmField val passState = EventReducers(2)
        @JvmField val reducerForEvent = EventReducers(3)
        @JvmField val ignoreEvent = EventReducers(4)
        @JvmField val skipEvent = EventReducers(5)
        @JvmField val dropEvent = EventReducers(6)
        @JvmField val resetSliderDrag = EventReducers(7)
        @JvmField val ignorePlayerEvent = EventReducers(8)
        @JvmField val resetVideoState = EventReducers(9)
        @JvmField val keepVideoState = EventReducers(10)
        @JvmField val retainVideoState = EventReducers(11)
        @JvmField val markBuffering = EventReducers(12)
        @JvmField val markReady = EventReducers(13)
        @JvmField val reducerForPlayerEvent = EventReducers(14)
        @JvmField val alwaysTrue = EventReducers(15)
        @JvmField val slideInOffset = EventReducers(16)
        @JvmField val slideOutOffset = EventReducers(17)
        @JvmField val contentTransition = EventReducers(18)
        @JvmField val videoPlayerViewFactory = EventReducers(19)
        @JvmField val errorMessage = EventReducers(20)
        @JvmField val semanticsMarker = EventReducers(21)
        @JvmField val fileFilter = EventReducers(22)
        @JvmField val fileLength = EventReducers(23)
        @JvmField val matchesMath = EventReducers(24)
        @JvmField val filterMath = EventReducers(25)
        @JvmField val selectMath = EventReducers(26)
        @JvmField val detectMath = EventReducers(27)
        @JvmField val findMath = EventReducers(28)
        @JvmField val containsMath = EventReducers(29)
    }

    /**
     * The argument must match the type cast for the kind, or the cast throws ClassCastException;
     * any kind outside 0 to 23 goes to the math check.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0, 1, 2 -> reduce(p1 as MenuState)
            3 -> selectReducer(p1 as ActionMenuSignal)
            4, 5, 6 -> consumeEvent(p1 as ActionMenuSignal)
            // resetSliderDrag ends a drag without touching any other slider field.
            7 -> (p1 as ProgressSliderState).copy(isDragging = false)
            8 -> Unit
            9, 10, 11, 12, 13 -> reduceVideoState(p1 as VideoPlayerState)
            14 -> playerEventReducer(p1 as PlayerEvent)
            15 -> true
            16, 17 -> (p1 as Number).toInt()
            // Uses slideInOffset and slideOutOffset, which return the full height they receive, so
            // with content 800 pixels tall the incoming content starts 800 pixels below and the
            // outgoing content slides 800 pixels down while both run together.
            18 -> slideInVertically(initialOffsetY = { slideInOffset(it) as Int }) togetherWith slideOutVertically(targetOffsetY = { slideOutOffset(it) as Int })
            19 -> VideoPlayerView(p1 as Context).apply {
                // -1 is MATCH_PARENT, so the player view fills its parent in both directions.
                this.layoutParams = FrameLayout.LayoutParams(-1, -1)
            }

            20 -> (p1 as Error).message
            21 -> {
                // Marks the node as a traversal group
                (p1 as SemanticsPropertyReceiver).isTraversalGroup = true
                Unit
            }
            // False for directories and for paths that do not exist.
            22 -> (p1 as File).isFile
            // Returns 0 when the file does not exist.
            23 -> (p1 as File).length()
            else -> isContentItem(p1 as Element)
        }
    }
}
