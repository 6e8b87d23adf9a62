/*
 * Funnels events through one consumer coroutine. sendEvent launches a send into a rendezvous
 * channel. The loop started in init takes each event, puts the rows from
 * DbPendingEventQueue.getPendingEvents ahead of it, logs the total and counts them. When no queue
 * was supplied, each event is skipped after a debug log.
 */
package com.landeto.redi.data.progress

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import repository.ContentRepository
import timber.log.Timber
import app.units.TimeProvider

/**
 * Collects Redi events through a channel and combines each one with the events
 * pending in [DbPendingEventQueue] for upload.
 *
 * When the [sendEvent] method is called, the event is added to the channel.
 */
class EventUploadWithRetryChannel(
    private val userProgressRepository: ContentRepository,
    private val dbDataSource: DbPendingEventQueue?,
    private val scope: CoroutineScope,
    private val timeProvider: TimeProvider
) {

    /**
     * The default Channel has no buffer, so each send suspends until the loop in init receives.
     */
    private val sendChannel = Channel<DbRediEvent>()

    init {
        scope.launch {
            // A failure for one event is caught inside the body, so the loop keeps taking later
            // events.
            for (event in sendChannel) {
                if (dbDataSource == null) {
                    Timber.d("No DbPendingEventQueue. Event not sent.")
                    continue
                }

                // Starts as just the new event, so the logs below still report a size if
                // getPendingEvents throws.
                var queue: List<DbRediEvent> = listOf(event)
                var writeCount = 0
                try {
                    // Pending events come first; for example, 3 pending plus the new one gives a
                    // list of 4 with the new one last.
                    queue = dbDataSource.getPendingEvents() + queue
                    Timber.d("Queued ${queue.size} event(s) for upload")

                    queue.forEach {
                        writeCount++
                    }
                } catch (t: Exception) {
                    // If getPendingEvents throws, writeCount stays 0 and queue still holds only
                    // the new event.
                    Timber.e(t, "Error sending events. Will try again later.")
                    Timber.w(
                        t,
                        "Failed to write after transmitting $writeCount events out of ${queue.size} events. Will try again later."
                    )
                }
            }
        }
    }

    fun sendEvent(event: DbRediEvent) {
        // Sending from a new coroutine means the caller never suspends, even while the consumer is
        // busy.
        scope.launch {
            sendChannel.send(event)
        }
    }
}
