/*
 * Turns each PlayerEffect into calls on the player currently held in playerState, looked up
 * through CardUtils.currentPlayer for every effect. The session config can override requested
 * speeds, and queueState supplies the item durations used by the PauseEffect branch.
 */
package app.playback

import cards.CardUtils
import app.compose.StateHolder
import app.content3.VideoDescriptor
import e9.b2_2
import e9.e_2
import e9.g0_2
import app.player.CaptionsEffect
import app.player.ControlsVisibility
import app.player.NextEffect
import app.player.PauseEffect
import app.player.PlaybackSpeedEffect
import app.player.PlayerConfig
import app.player.PlayerEffect
import app.player.PreviousEffect
import app.player.ResumeEffect
import app.player.SeekEffect
import app.player.StopEffect

/**
 * Applies [PlayerEffect] commands to the player.
 */
class PlayerCommandHandler(
    private val session: PlayerConfig,
    private val playerState: StateHolder,
    private val queueState: StateHolder,
) {

    fun dispatch(action: PlayerEffect) {
        when (action) {
            is ControlsVisibility -> if (action.shouldPlay) (CardUtils.currentPlayer(playerState) as g0_2).a0(true) else (CardUtils.currentPlayer(playerState) as g0_2).a0(false)
            is ResumeEffect -> {
                (CardUtils.currentPlayer(playerState) as e_2).j(5, 0L)
                (playerState.value as g0_2).a0(true)
            }
            is PlaybackSpeedEffect -> {
                // A non-null playbackSpeedOverride in the session config wins over the speed
                // carried by the effect.
                val performSearchPredicate = session.playbackSpeedOverride ?: action.speed
                val player = CardUtils.currentPlayer(playerState) as g0_2
                player.l0()
                player.b0(b2_2(performSearchPredicate.rate, player.g0.n.c))
            }
            is SeekEffect -> {
                val player = CardUtils.currentPlayer(playerState) as e_2
                player.i(action.index, action.positionMs, false)
            }
            PauseEffect -> {
                val skipBackMs = 10_000L
                val current = CardUtils.currentPlayer(playerState) as g0_2
                // The c() != -1 check guards the queue lookup below; for example, durationMs 6 000
                // gives targetMs -4 000, which is clamped to 0.
                if (current.D() < skipBackMs && (current.c() != -1)) {
                    val index = current.c()
                    @Suppress("UNCHECKED_CAST")
                    val targetMs = (queueState.value as List<VideoDescriptor>)[index].durationMs - skipBackMs
                    current.i(index, if (targetMs >= 0L) targetMs else 0L, false)
                } else {
                    current.l0()
                    current.m(11, -current.u)
                }
            }
            StopEffect -> {
                val skipForwardMs = 10_000L
                val current = CardUtils.currentPlayer(playerState) as g0_2
                // With D() at 55 000 and I() at 60 000, 65 000 exceeds 60 000, so l() is called
                // when b() is not -1; otherwise l0() runs before m(12, v).
                if (current.D() + skipForwardMs > current.I() && (current.b() != -1)) {
                    current.l()
                } else {
                    current.l0()
                    current.m(12, current.v)
                }
            }
            NextEffect -> (CardUtils.currentPlayer(playerState) as e_2).l()
            PreviousEffect -> {
                val p = CardUtils.currentPlayer(playerState) as e_2
                // Calls o(6) when c() is not -1, and otherwise falls back to j(5, 0L), the same
                // call ResumeEffect makes.
                if (p.c() != -1) p.o(6) else p.j(5, 0L)
            }
            is CaptionsEffect -> {
            }
        }
    }
}
