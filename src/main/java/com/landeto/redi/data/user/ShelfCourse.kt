package com.landeto.redi.data.user

import kotlinx.datetime.Instant as Timestamp
import app.content3.MediaSource
import app.subject.Subject

/**
 * Immutable course entry for a shelf; subject is optional and defaults to null.
 */
data class ShelfCourse(
    val id: String,
    val urn: String,
    val title: String,
    val author: String,
    val thumbnail: MediaSource?,
    val lastOpenedAt: Timestamp?,
    val subject: Subject? = null
)
