/*
 * Holds a course card's title, subtitle, click flag, id and grid type; toString labels it NavArgs.
 */
package app.navigation4

import app.content.ContentCardGridType

data class CourseCardArgs(
    val title: String?,
    val subtitle: String?,
    val isClickable: Boolean,
    val courseId: String,
    val type: ContentCardGridType
) {
    override fun toString(): String =
        "NavArgs(title=$title, subtitle=$subtitle, isClickable=$isClickable, courseId=$courseId, type=$type)"
}
