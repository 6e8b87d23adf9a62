package app.graphql

import com.apollographql.apollo3.api.Query

/** Response data of [GetStacksByCourseIdQuery]: the course's stacks, one page of them. */
data class StacksByCourseIdData(
  val stacks: Stacks2,
) : Query.Data
