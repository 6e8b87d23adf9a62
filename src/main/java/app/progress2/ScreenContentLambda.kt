/*
 * Captures the arguments of a PlaybackProgressContent call and replays them with the Composer that
 * invokes this object as a composable lambda.
 */
package app.progress2

import androidx.compose.runtime.Composer
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import app.lesson.LessonState
import app.playerscreen.PlayerScreenComposables
import app.textfield.ComposeUtils
import app.ui.settings.PlaybackSpeed

/**
 * Arguments are passed on positionally, in the order declared here.
 */
class ScreenContentLambda(
    val uiState: LessonState,
    val lifecycleOwner: LifecycleOwner,
    val speed2: PlaybackSpeed,
    val player: Player,
    val onEvent: (Any) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
    val kind: Int
) : (Composer, Int) -> Unit {

    /**
     * Every kind leads to the same PlaybackProgressContent call with the same arguments.
     * changedFlags gets its lowest bit set and goes through updateChangedFlags, while defaultFlags
     * is passed unchanged.
     */
    fun render(composer: Composer, changed: Int) {
        when (kind) {
            0 -> PlayerScreenComposables.PlaybackProgressContent(
                uiState,
                lifecycleOwner,
                speed2,
                player,
                onEvent,
                composer,
                ComposeUtils.updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
            else -> PlayerScreenComposables.PlaybackProgressContent(
                uiState,
                lifecycleOwner,
                speed2,
                player,
                onEvent,
                composer,
                ComposeUtils.updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
        }
    }

    /**
     * Both branches delegate to render.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> render(composer, changed)
            else -> render(composer, changed)
        }
    }
}
