package flow.cache

import com.google.firebase.messaging.y_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ClosedSendChannelException

/**
 * Waits for the owner's job and then always reports a [BookSelectedEvent]
 * to the owner's callback, also when the wait fails.
 */
class ErrorHandlingLauncher(private val owner: y_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            (owner.f as Job).join()
        } finally {
            // Runs even when join throws, such as when this coroutine is cancelled, so the event
            // is always reported.
            try {
                // Only a closed channel is swallowed; other exceptions from the callback still
                // propagate.
                @Suppress("UNCHECKED_CAST")
                (owner.e as suspend (BookSelectedEvent) -> Any?)(BookSelectedEvent(owner))
            } catch (e: ClosedSendChannelException) {
                // Ignore if the receiving channel is already closed
            }
        }
    }
}
