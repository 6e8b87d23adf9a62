/*
 * Holds a stack card as query data, printed as Data(stack=...).
 */
package app.graphql

import com.apollographql.apollo3.api.Query


data class StackData3(
  val stack: Card2,
) : Query.Data {
  override fun toString(): String = "Data(stack=$stack)"
}
