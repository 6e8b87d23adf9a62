/*
 * Pairs a section id with a nullable stack cursor for paging.
 */
package app.content5

data class StackPagingKey(
  val sectionId: String,
  val stackCursor: String?,
)
