/*
 * Filter input for listing stacks; fields left at Optional.Absent are omitted from the request.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional


/**
 * Status and courseId have no default, so callers must pass them.
 */
data class ListStacksFilterInput(
  val status: Optional<Status2?>,
  val title: Optional<String?> = Optional.Absent,
  val courseId: Optional<String?>,
  val sectionId: Optional<String?> = Optional.Absent,
  val keywordId: Optional<String?> = Optional.Absent,
  val keywordName: Optional<String?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent
)
