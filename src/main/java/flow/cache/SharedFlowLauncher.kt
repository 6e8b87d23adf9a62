package flow.cache

import app.ui2.ForwardingCollector
import app.ui2.SwitchLambda
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

/**
 * Builds the downstream flow for one collector: registers a fresh channel with
 * the shared manager when collection starts and emits what arrives on it.
 */
class SharedFlowLauncher(
    private val cache: FlowCache,
    private val shared: Boolean
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Capacity Int.MAX_VALUE makes the buffer unbounded, so sends into it never suspend for
        // room.
        val channel = Channel<Any?>(Int.MAX_VALUE)
        val received = vb.a_2.w0(channel)
        // Registration runs in onStart, so each collection hands its own channel to the manager
        // when it begins.
        val started = received.onStart {
            try {
                val manager = cache.manager.value as DownstreamManager
                // Creating the manager here is the first use of the lazy value when no collector
                // has started before.
                manager.actor.channel.send(DownstreamMessage(channel, shared))
            } catch (e: ClosedSendChannelException) {
                // The manager no longer accepts downstreams, so close the channel here
                channel.close(null)
            }
        }
        val forwarded = flow {
            started.collect(ForwardingCollector(this, 13))
        }
        collector.emitAll(wo.t_2(forwarded, SwitchLambda(2, cache, channel, null)))
    }
}
