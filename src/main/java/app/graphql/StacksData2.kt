package app.graphql

import com.apollographql.apollo3.api.Query

data class CurrentUserStacksData(
  val stacks: Stacks,
) : Query.Data {
  /**
   * The debug text says Data rather than CurrentUserStacksData, like the other operation roots.
   */
  override fun toString(): String = "Data(stacks=$stacks)"
}
