/*
 * Pairs one page of courses with the metadata locating that page.
 */
package app.content5

data class CourseDetailPage(
    val courses: List<CourseDetail>,
    val pageInfo: GenericPageInfo,
)
