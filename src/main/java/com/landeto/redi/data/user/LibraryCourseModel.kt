/*
 * Immutable course entry for a library list, flagging the current selection.
 */
package com.landeto.redi.data.user

import kotlinx.datetime.Instant as Timestamp
import app.content3.Image

data class LibraryCourseModel(
    val id: String,
    val urn: String,
    val title: String?,
    val description: String,
    val coverImage: Image?,
    val isCurrentLibrarySelection: Boolean,
    val lastOpenedAt: Timestamp?
)
