package com.landeto.redi.ui.widget.video

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import e9.e_2
import e9.g0_2
import e9.v_2
import app.compose.m1_2
import player.playerStateLocal

/**
 * With no host, every event is ignored and the resume flag stays as it was.
 */
class VideoPlayerLifecycleObserver(
    private val hostState: m1_2<v_2?>,
) : LifecycleEventObserver {

    private var resumeOnStart = false

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        val compositionLocal = playerStateLocal
        val host = hostState.value ?: return

        when (event) {
            Lifecycle.Event.ON_START -> {
                if (resumeOnStart) {
                    (host as g0_2).a0(true)
                    // Cleared so a later start without a new stop does not call a0(true) again.
                    resumeOnStart = false
                }
            }

            Lifecycle.Event.ON_STOP -> {
                // Remember whether playback has to be picked up again on the next start.
                var shouldResume = true
                if (!(host as e_2).h()) {
                    val playerImpl = host as g0_2
                    playerImpl.l0()
                    // Read after l0() so the check sees the state l0() leaves behind.
                    if (!playerImpl.g0.g) {
                        shouldResume = false
                    }
                }
                resumeOnStart = shouldResume

                (host as g0_2).a0(false)
            }

            Lifecycle.Event.ON_DESTROY -> {
                val playerImpl = host as g0_2
                playerImpl.f0()
                playerImpl.T()
            }

            else -> {}
        }
    }
}
