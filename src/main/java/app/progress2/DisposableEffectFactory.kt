/*
 * Launches a player progress collector from a disposable effect and returns its job wrapped as the
 * effect result. kind selects one of two collectors, which share the same inputs: lifecycle owner,
 * player, playback speed and the state holding the reporting lambda.
 */
package app.progress2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import app.home.IndexedCompletion
import app.ui.settings.PlaybackSpeed
import app.ui.screen.SessionStepCollector
import kotlinx.coroutines.launch

class DisposableEffectFactory(
    val lifecycleOwner: LifecycleOwner,
    val player: Player,
    val speed: PlaybackSpeed,
    state: MutableState<(Int, Long, Long) -> Unit>,
    val kind: Int
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Kept as State rather than a fixed lambda so the collector reads the current lambda on every
     * report and picks up replacements without a restart.
     */
    val state: State<(Int, Long, Long) -> Unit> = state

    /** Starts the collector selected by [kind] in the owner's lifecycle scope. */
    fun startEffect(effectScope: DisposableEffectScope): DisposableEffectResult {
        return when (this.kind) {
            // The job runs in the owner's lifecycleScope, so it is cancelled when the lifecycle is
            // destroyed; the number given to IndexedCompletion differs per kind.
            0 -> {
                val job =
                    this.lifecycleOwner.lifecycleScope.launch {
                        LifecycleCollectorEffect(lifecycleOwner, player, speed, state)
                    }
                IndexedCompletion(job, 2)
            }
            else -> {
                val job =
                    this.lifecycleOwner.lifecycleScope.launch {
                        SessionStepCollector(lifecycleOwner, player, speed, state)
                    }
                IndexedCompletion(job, 4)
            }
        }
    }

    /**
     * Both branches call startEffect, which chooses by kind.
     */
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        return when (this.kind) {
            0 -> startEffect(effectScope)
            else -> startEffect(effectScope)
        }
    }
}
