/*
 * Describes a user's most recent activity for kotlinx.serialization, tying a timestamp to book,
 * chapter and activity ids; each field accepts null.
 */
package com.landeto.redi.data.user

import kotlinx.datetime.Instant as i
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import app.units.InstantSerializer as DateSerializer

/**
 * The date is decoded by InstantSerializer, and the JSON key "instance" fills instanceId.
 */
@Serializable
data class ApiLastActivityDescriptor(
    @Serializable(DateSerializer::class)
    val date: i?,
    val bookContentId: String?,
    val chapterContentId: String?,
    val activityContentId: String?,
    val activityType: String?,
    val category: String?,
    @SerialName("instance") val instanceId: Int?,
)
