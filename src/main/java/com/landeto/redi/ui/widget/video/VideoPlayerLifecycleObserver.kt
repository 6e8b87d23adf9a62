/*
 * Pauses an ExoPlayer held in a Compose MutableState when the lifecycle owner stops, resumes it on
 * the next start only if it was playing or loading at that stop, and stops and releases it on
 * destroy. The resumeOnStart flag carries the stop-time decision to the start handler, and events
 * that arrive while the state holds no player are ignored.
 */
package com.landeto.redi.ui.widget.video

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer as v_2
import androidx.compose.runtime.MutableState as m1_2

class VideoPlayerLifecycleObserver(
    private val hostState: m1_2<v_2?>,
) : LifecycleEventObserver {

    private var resumeOnStart = false

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        val host = hostState.value ?: return

        when (event) {
            Lifecycle.Event.ON_START -> {
                if (resumeOnStart) {
                    host.playWhenReady = true
                    // Cleared so a later start without a new stop does not resume again.
                    resumeOnStart = false
                }
            }

            Lifecycle.Event.ON_STOP -> {
                // Remember whether playback has to be picked up again on the next start.
                var shouldResume = true
                // A player that is not playing but still loading counts as active, so a video
                // caught buffering at stop resumes on the next start.
                if (!host.isPlaying) {
                    if (!host.isLoading) {
                        shouldResume = false
                    }
                }
                resumeOnStart = shouldResume

                host.playWhenReady = false
            }

            Lifecycle.Event.ON_DESTROY -> {
                host.stop()
                host.release()
            }

            else -> {}
        }
    }
}
