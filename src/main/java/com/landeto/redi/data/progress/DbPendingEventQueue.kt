/*
 * Lets callers fetch the pending stored events, or just ask whether any exist.
 */
package com.landeto.redi.data.progress

interface DbPendingEventQueue {
    fun getPendingEvents(): List<DbRediEvent>

    fun hasPendingEvents(): Boolean
}
