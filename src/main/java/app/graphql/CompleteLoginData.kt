/*
 * Wraps the completeLogin result as a mutation's response data, and toString labels it Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation


data class CompleteLoginData(val completeLogin: CompleteLogin) : Mutation.Data {
  override fun toString(): String = "Data(completeLogin=$completeLogin)"
}
