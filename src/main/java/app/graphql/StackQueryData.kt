/*
 * Query data holding a Stack2; toString prints the class as Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Query


data class StackQueryData(
  val stack: Stack2,
) : Query.Data {
  override fun toString(): String = "Data(stack=$stack)"
}
