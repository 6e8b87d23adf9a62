package catalog

import com.landeto.redi.data.v2.courses.PubStatus

/**
 * A discipline of the catalogue with the [subjects] listed under it; [subjectCount] is how many
 * of them are listed.
 */
data class Discipline(
    val id: String,
    val name: String?,
    val description: String?,
    val status: PubStatus,
    val subjectCount: Int,
    val cursor: String?,
    val subjects: List<Subject>,
)
