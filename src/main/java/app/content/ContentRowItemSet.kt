/*
 * Groups a course's untyped row items with the destination they lead to.
 */
package app.content

data class ContentRowItemSet(
    val courseId: String,
    val items: List<Any>,
    val destination: ContentDestination
)
