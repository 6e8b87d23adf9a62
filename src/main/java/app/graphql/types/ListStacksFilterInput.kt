package app.graphql.types

import v6.q0_2
import v6.s0_2

/**
 * Status and courseId lack defaults, so callers must always pass them.
 */
data class ListStacksFilterInput(
  val status: s0_2<String?>,
  val title: s0_2<String?> = q0_2,
  val courseId: s0_2<String?>,
  val sectionId: s0_2<String?> = q0_2,
  val keywordId: s0_2<String?> = q0_2,
  val keywordName: s0_2<String?> = q0_2,
  val description: s0_2<String?> = q0_2
)
