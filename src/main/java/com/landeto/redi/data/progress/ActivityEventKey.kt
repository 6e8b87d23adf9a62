/*
 * Pairs an optional content id with an event type as a value key.
 */
package com.landeto.redi.data.progress

data class ActivityEventKey(val contentId: String?, val eventType: String)
