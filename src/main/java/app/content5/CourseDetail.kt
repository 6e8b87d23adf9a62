/*
 * Carries one course's identifiers and optional display fields; keywords itself is never null.
 */
package app.content5

import app.content3.MediaSource
import app.subject.Subject

data class CourseDetail(
    val id: String,
    val urn: String,
    val title: String?,
    val author: String?,
    val thumbnail: MediaSource?,
    val keywords: List<KeywordModel>, // Can be emtpy list
    val subject: Subject?
)
