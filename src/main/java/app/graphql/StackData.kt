/*
 * Query data holding a Stack4; toString prints the class as Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Query


data class StackData(
  val stack: Stack4,
) : Query.Data {
  override fun toString(): String = "Data(stack=$stack)"
}
