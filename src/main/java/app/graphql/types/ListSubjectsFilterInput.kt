package app.graphql.types

import v6.q0_2
import v6.s0_2

/**
 * Only status lacks a default; name and courseId fall back to q0_2.
 */
data class ListSubjectsFilterInput(
  val name: s0_2<String?> = q0_2,
  val courseId: s0_2<String?> = q0_2,
  val status: s0_2<String?>
)
