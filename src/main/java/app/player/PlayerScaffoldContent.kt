/*
 * Renders the player controls for the scaffold slot. It merges change flags for the two slot
 * arguments and skips when the flags and composer allow. Otherwise it reads the container, player
 * and config from state and forces each controls, settings and title flag to false when
 * hideControls is set. It then passes these values, the handlers and a packed flag word to
 * VideoPlayerControls.
 */
package app.player

import app.slider.progress.ProgressSliderState
import app.ui.handlers.EventHandler
import app.ui3.ScreenComposables
import videoplayer.VideoViewModifierSet

class PlayerScaffoldContent(
    val state: VideoPlayerState2,
    val hideControls: Boolean,
    val store: EventHandler,
    val viewportHeight: ProgressSliderState,
    val track: Function1<Int, Unit>,
    val changed: Int
) : eo.d_2<VideoViewModifierSet, eo.e_2, m0.j_2, Int, Unit> {
    override fun I(videoModifiers: VideoViewModifierSet, bottomBar: eo.e_2, composer: m0.j_2, i: Int) {
        var i = i
        // Compose change flags for the two parameters
        if (i and 0b1110 == 0) {
            // 4 marks videoModifiers as changed and 2 as unchanged; this only applies when the
            // caller left bits 1 to 3 empty.
            i = i or if (composer.H(videoModifiers)) 4 else 2
        }
        if (i and 0b01110000 == 0) {
            // The same scheme for bottomBar: 32 means changed and 16 means unchanged.
            i = i or if (composer.k(bottomBar)) 32 else 16
        }
        // The masked value must equal 146 (bits 2, 16 and 128) to skip. With i = 146 and
        // composer.r() true it skips, while i = 18 masks to 18 and renders.
        if (i and 0b01011011011 != 0b0010010010 || !composer.r()) {
            val container = state.container
            val player = state.player
            val config = state.config
            val showControls = config.showControls.invoke(composer, 0) as Boolean && !hideControls
            val showSettings = config.showSettings && !hideControls
            val showTitle = config.showTitle.invoke(composer, 0) as Boolean && !hideControls
            val playbackSpeedOverride = config.playbackSpeedOverride
            // Hiding the controls also drops the bottom bar by passing null.
            val visibleBottomBar = if (hideControls) null else bottomBar
            // The masks below keep bits 13 to 18 of the shifted value, which are bits 4 to 9 of
            // changed. For example, changed = 0x30 becomes 0x6000, and that value passes the
            // 0xe000 mask.
            val shifted = changed shl 9
            // BottomBarVisibilityLambda gets hideControls in its showControls slot, so it yields
            // true only when the config shows the bottom bar and controls aren't hidden.
            ScreenComposables.VideoPlayerControls(
                videoModifiers,
                container,
                player,
                store,
                viewportHeight,
                track,
                BottomBarVisibilityLambda(state, hideControls),
                showControls,
                showTitle,
                showSettings,
                playbackSpeedOverride,
                visibleBottomBar,
                ScreenState.pageContent,
                composer,
                (i and 0xe) or 0x40 or (0xe000 and shifted) or (shifted and 0x70000),
                384,
                0
            )
        } else {
            composer.v()
        }
    }
}
