/*
 * Wraps the deleteAccount result as mutation data; toString prints it labelled Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation


data class DeleteAccountData(
  val deleteAccount: DeleteAccount,
) : Mutation.Data {
  override fun toString(): String = "Data(deleteAccount=$deleteAccount)"
}
