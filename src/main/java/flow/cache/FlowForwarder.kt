package flow.cache

import kotlinx.coroutines.channels.ActorScope

/**
 * Hands every message received by the actor scope to [sink] until the close
 * token arrives or the channel ends, then lets the sink finish.
 */
class FlowForwarder(private val sink: MessageActor) : suspend (ActorScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ActorScope<Any?>) {
        try {
            for (message in scope) {
                // Identity check, so only the exact CLOSE token stops forwarding.
                if (message === MessageActor.CLOSE) {
                    break
                }
                sink.handle(message)
            }
        } finally {
            // Also runs when the channel closes or a handler throws, so the sink finishes on every
            // exit.
            MessageActor.onClosed(sink)
        }
    }
}
