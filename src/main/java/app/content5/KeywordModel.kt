/*
 * A keyword's identifier and display name, as listed on CourseDetail.
 */
package app.content5

data class KeywordModel(
    val id: String,
    val name: String,
)
