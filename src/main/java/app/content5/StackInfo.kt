package app.content5

import app.content3.MediaAsset

/**
 * conceptNumber defaults to null, but conceptTitle must still be passed, even as null.
 */
data class StackInfo(
    val id: String,
    val urn: String,
    val title: String,
    val image: MediaAsset?,
    val conceptNumber: Int? = null,
    val conceptTitle: String?,
)
