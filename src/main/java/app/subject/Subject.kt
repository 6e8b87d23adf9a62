package app.subject

import com.landeto.redi.data.v2.courses.PubStatus

/**
 * The subject of a course as its course detail carries it: the API's subject [urn] and [id], its
 * [name] and [description] when set, and its publication [status].
 */
data class Subject(
    val urn: String,
    val id: String,
    val name: String?,
    val description: String?,
    val status: PubStatus,
)
