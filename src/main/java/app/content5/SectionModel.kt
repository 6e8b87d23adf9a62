/*
 * Identifies a section by course and section id, with an optional title.
 */
package app.content5

data class SectionModel(
    val courseId: String,
    val sectionId: String,
    val title: String?
)
