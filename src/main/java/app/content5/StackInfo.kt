/*
 * Holds a stack's id, urn, title, optional image, and optional concept number and title.
 */
package app.content5

import app.content3.MediaSource

data class StackInfo(
    val id: String,
    val urn: String,
    val title: String,
    val image: MediaSource?,
    val conceptNumber: Int? = null,
    val conceptTitle: String?,
)
