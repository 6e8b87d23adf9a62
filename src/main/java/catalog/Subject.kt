package catalog

import com.landeto.redi.data.v2.courses.PubStatus

/**
 * A subject of the course catalog as the course list repository maps it from the API. A subject
 * read outside a discipline has no disciplineId; cursor is the paging cursor of its edge.
 */
data class Subject(
    val id: String,
    val disciplineId: String? = null,
    val name: String?,
    val description: String?,
    val imageUrl: String?,
    val status: PubStatus,
    val cursor: String?,
    val courseCount: Int,
)
