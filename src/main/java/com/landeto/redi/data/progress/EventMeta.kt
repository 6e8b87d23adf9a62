/*
 * Describes one progress event as a serializable record, with nested enums whose value strings are
 * meant for the eventType, displayCardType and category fields. Only eventType is required; every
 * other field defaults to null, so callers can set just the fields they have.
 */
package com.landeto.redi.data.progress

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant as Timestamp
import app.units.InstantSerializer

@Serializable
data class EventMeta(
    val eventType: String,
    val displayCardType: String? = null,
    val secondsWatched: Float? = null,
    @Serializable(with = InstantSerializer::class)
    val date: Timestamp? = null,
    @SerialName("instance")
    val instanceId: Int? = null,
    val platform: String? = null,
    val environment: String? = null,
    val version: String? = null,
    val build: String? = null,
    val category: String? = null,
    val score: Float? = null,
    val tzOffset: String? = null,
    val clientReferenceId: String? = null

) {

    /**
     * Store value, not the enum name, in eventType; for example, BOOKMARK_ADDED becomes
     * "bookmarkAdded".
     */
    enum class EventType(val value: String) {
        STATUS("status"),
        COMPLETED("completed"),
        STARTED("started"),
        BOOKMARK_ADDED("bookmarkAdded"),
        BOOKMARK_REMOVED("bookmarkRemoved"),
        CANCELED("canceled");
    }

    /**
     * Values contain spaces; for example, QUIZ is stored as "mini quiz".
     */
    enum class DisplayCardType(val value: String) {
        OVERVIEW("overview video"),
        SUMMARY("chapter summary"),
        QUIZ("mini quiz"),
        FLASHCARD("flashcard"),
        PROBLEM_QUESTION("problem question")
    }

    enum class Category(val value: String) {
        CHAPTER("chapter"),
        LEARN("learn"),
        PREP("prep"),
        IMPROVE("improve"),
        UNKNOWN("unknown");

        companion object
    }

}
