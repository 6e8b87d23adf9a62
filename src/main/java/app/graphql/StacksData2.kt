package app.graphql

import com.apollographql.apollo3.api.Query

data class StacksData2(
  val stacks: EdgeListConnection,
) : Query.Data {
  /**
   * The debug text says Data rather than StacksData2, like the other operation roots.
   */
  override fun toString(): String = "Data(stacks=$stacks)"
}
