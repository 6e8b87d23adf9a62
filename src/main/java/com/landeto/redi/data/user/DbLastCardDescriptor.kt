/*
 * Serializable pointer to one card within a stack and course, stamped with a date.
 */
package com.landeto.redi.data.user

import kotlinx.datetime.Instant as o_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.units.InstantSerializer

/**
 * The keys chapterContentId and activityType hold stackId and cardType, and date goes through
 * InstantSerializer.
 */
@Serializable
data class DbLastCardDescriptor(
    @Serializable(with = InstantSerializer::class)
    val date: o_2,
    val courseId: String,
    @SerialName("chapterContentId")
    val stackId: String,
    val cardId: String,
    @SerialName("activityType")
    val cardType: String,
    val category: String?,
    val instanceId: Int?
)
