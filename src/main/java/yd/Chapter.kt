package yd

import app.content3.MediaSource

/**
 * A book chapter as the app shows it: number, titles, optional image and its activities in order.
 */
data class Chapter(
    val id: String,
    val number: Int,
    val title: String,
    val headline: String,
    val image: MediaSource?,
    val activities: List<Activity>,
)
