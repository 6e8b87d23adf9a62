/*
 * Holds the updateUser result returned at the root of a mutation response.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation


data class UpdateUserData(
  val updateUser: UpdateUser
) : Mutation.Data {
  override fun toString(): String = "Data(updateUser=$updateUser)"
}
