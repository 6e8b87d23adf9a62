/*
 * Serializable pointer to one stack within a course, stamped with a date.
 */
package com.landeto.redi.data.user

import kotlinx.datetime.Instant as o_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.units.InstantSerializer

/**
 * stackId is stored under the key chapterContentId, the same key the card descriptor uses.
 */
@Serializable
data class DbLastStackDescriptor(
    @Serializable(with = InstantSerializer::class)
    val date: o_2,
    val courseId: String,
    @SerialName("chapterContentId")
    val stackId: String
)
