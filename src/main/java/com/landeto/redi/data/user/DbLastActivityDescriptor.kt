/*
 * Serializable record of a user's most recent activity: its date, the book, chapter and activity
 * content IDs, the activity type, and an optional category and instance number. The date is
 * encoded with DateSerializer.
 */
package com.landeto.redi.data.user

import kotlinx.datetime.Instant as i
import kotlinx.serialization.Serializable
import app.units.InstantSerializer as DateSerializer

@Serializable
data class DbLastActivityDescriptor(
    @Serializable(with = DateSerializer::class)
    val date: i,
    val bookContentId: String,
    val chapterContentId: String,
    val activityContentId: String,
    val activityType: String,
    val category: String?,
    val instanceId: Int?
) {
    /**
     * Alternate constructor taking instanceId first and date last, which forwards the same values
     * to the primary constructor in its own order.
     */
    constructor(
        instanceId: Int?,
        bookContentId: String,
        chapterContentId: String,
        activityContentId: String,
        activityType: String,
        category: String?,
        date: i
    ) : this(
        date,
        bookContentId,
        chapterContentId,
        activityContentId,
        activityType,
        category,
        instanceId
    )
}
