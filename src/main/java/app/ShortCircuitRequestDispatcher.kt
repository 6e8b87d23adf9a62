/*
 * Reports every request as succeeded at once, without sending it over the network. enqueue and
 * execute behave the same and both run synchronously on the caller's thread.
 */
package app

import com.braze.support.BrazeLogger.brazelog

class ShortCircuitRequestDispatcher(
    private val internalEventPublisher: EventPublisher,
    private var shortCircuit: Boolean
) : RequestDispatcher {

    private val requests = mutableListOf<BrazeRequest>()

    private fun dispatch(request: BrazeRequest) {
        brazelog {
            "Short circuiting execution of network request and immediately " +
                    "marking it as succeeded."
        }
        // The same publisher serves as both the internal and the external one; no response is passed.
        request.markSucceeded(internalEventPublisher, internalEventPublisher, null)

        // The dispatch notice follows success marking, for every request type.
        request.onDispatched(internalEventPublisher)

        // Only SyncRequest instances also publish a RequestCompletedEvent on the internal
        // publisher.
        if (request is SyncRequest) {
            internalEventPublisher.publish(
                RequestCompletedEvent(request),
                RequestCompletedEvent::class.java
            )
        }
    }

    override fun enqueue(request: BrazeRequest) = dispatch(request)

    override fun execute(request: BrazeRequest) = dispatch(request)
}
