/*
 * Composes the chapter body as a horizontally swipeable layout driven by the shared swipeState,
 * with chapter content anchored at 0 and celebration at -offset. It keeps two remembered values: a
 * stepOne boolean state held for the life of this call site, and an offset block keyed on
 * swipeState. These, with the swipeable modifier, feed g0.v3_2.a along with a ChapterHeader, a v_2
 * body and a ChapterScaffoldContent. The same stepOneState, sessionState, overlayState and
 * settingsState reach both bodies, so a change written by one is read by the other.
 */
package app.coroutine2

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import app.content6.ChapterTab
import header.ChapterHeader
import videoplayer.VideoPlayerState
import videoscreen.VideoScreenController

@OptIn(ExperimentalMaterialApi::class)
class SwipeableChapterContent(
    val sessionState: MixedScreenState,
    val offset: Float,
    val swipeState: SwipeableState<ChapterTab>,
    val parentChanged: Int,
    val onClose: () -> Unit,
    val enabled: Boolean,
    val onEvent: (Any?) -> Unit,
    val contentChanged: Int,
    val playerState: VideoPlayerState,
    val overlayState: MutableState<*>,
    val onSlideEvent: (Any?) -> Unit,
    val onPlayerEvent: (Any?) -> Unit,
    val settingsState: MutableState<*>,
    val progressState: State<*>,
    val controller: VideoScreenController,
    val onComplete: (Any?) -> Unit,
    val onVideoEvent: (Any?) -> Unit,
    val onFinish: (Any?) -> Unit,
    val parentChanged1: Int,
) : ((Any?) -> Unit, Composer, Int) -> Unit {

    /**
     * Only the dispatcher's flag is checked here: 4 means a different instance, 2 the same one.
     * With changed = 0 and the same dispatcher, dirty is 2, and 2 and 0x5b gives 2, not 18. The
     * body therefore recomposes unless the caller also set 0x10.
     */
    override fun invoke(dispatchVideoEventWithTracking: (Any?) -> Unit, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = changed or if (composer.changedInstance(dispatchVideoEventWithTracking)) 4 else 2
        }
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // stepOneState has no key, so it is created once as false and kept across
            // recompositions until this call site leaves the composition.
            composer.startReplaceableGroup(-492369756)
            var stepOneValue = composer.rememberedValue()
            if (stepOneValue == Composer.Empty) {
                stepOneValue = mutableStateOf(false)
                composer.updateRememberedValue(stepOneValue)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val stepOneState = stepOneValue as MutableState<Boolean>
            val baseModifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.d(Modifier))
            // When isSwipeEnabled returns false, the anchors stay in place but dragging is
            // disabled.
            val swipeEnabled = sessionState.isSwipeEnabled()
            // The content rests at 0; swiping one full width to the left reveals the celebration.
            val offsetH = -offset
            // If offset is 0, both entries share the key 0f and mapOf keeps only the later one,
            // CELEBRATE.
            val anchors = mapOf(
                0f to ChapterTab.CHAPTER_CONTENT,
                offsetH to ChapterTab.CELEBRATE
            )
            val swipeModifier = baseModifier.swipeable(
                state = swipeState,
                anchors = anchors,
                orientation = Orientation.Horizontal,
                enabled = swipeEnabled,
            )
            // The offset block is rebuilt only when swipeState changes, and is then applied to
            // swipeModifier through layout.a_2.r.
            composer.startReplaceableGroup(1157296644)
            val swipeStateChanged = composer.changed(swipeState)
            var offsetBlock = composer.rememberedValue()
            if (swipeStateChanged || offsetBlock == Composer.Empty) {
                offsetBlock = g0.y4_2(swipeState, 1)
                composer.updateRememberedValue(offsetBlock)
            }
            composer.endReplaceableGroup()
            // The second content slot receives dispatchVideoEventWithTracking and stepOneState,
            // and the last slot builds ChapterScaffoldContent with that same stepOneState. The
            // three trailing integers are the call's flags.
            @Suppress("UNCHECKED_CAST")
            g0.v3_2.a(
                androidx.compose.foundation.layout.a_2.r(swipeModifier, offsetBlock as (Any?) -> Any?),
                null,
                to.i0.y0(164413536, composer, ChapterHeader(sessionState, onClose, enabled, onEvent, contentChanged)),
                to.i0.y0(
                    915723553, composer,
                    androidx.navigation.compose.v_2(
                        sessionState, playerState, overlayState, onSlideEvent, dispatchVideoEventWithTracking,
                        onPlayerEvent, parentChanged, offset, settingsState, stepOneState, progressState, controller
                    )
                ),
                null,
                null,
                0,
                false,
                null,
                false,
                null,
                0f,
                0L,
                0L,
                0L,
                0L,
                0L,
                to.i0.y0(
                    -592100583, composer,
                    ChapterScaffoldContent(
                        offset, settingsState, progressState, swipeState, sessionState, controller, onPlayerEvent,
                        onSlideEvent, onComplete, onVideoEvent, onFinish, stepOneState, parentChanged,
                        parentChanged1, overlayState
                    )
                ),
                composer,
                3456,
                12582912,
                131058,
            )
        }
    }
}
