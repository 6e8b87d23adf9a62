/*
 * Records a user's last chapter for kotlinx.serialization; the date goes through InstantSerializer
 * and each field accepts null.
 */
package com.landeto.redi.data.user

import kotlinx.datetime.Instant as i
import kotlinx.serialization.Serializable
import app.units.InstantSerializer as DateSerializer

@Serializable
data class ApiLastChapterDescriptor(
    @Serializable(DateSerializer::class) val date: i?,
    val bookContentId: String?,
    val chapterContentId: String?,
)
