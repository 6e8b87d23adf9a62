/*
 * Compact course summary with required title and author and an optional image.
 */
package app.content5

import app.content3.Image

data class CourseInfo(
    val id: String,
    val urn: String,
    val title: String,
    val author: String,
    val image: Image?
)
