package app.graphql.types

import com.apollographql.apollo3.api.Optional


/**
 * Only status lacks a default; name and courseId fall back to Optional.Absent.
 */
data class ListSubjectsFilterInput(
  val name: Optional<String?> = Optional.Absent,
  val courseId: Optional<String?> = Optional.Absent,
  val status: Optional<Status2?>
)
