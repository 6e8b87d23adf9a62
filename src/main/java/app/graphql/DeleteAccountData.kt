package app.graphql

import v6.j0

data class DeleteAccountData(
  val deleteAccount: DeleteAccount,
) : j0 {
  /**
   * Prints as "Data(...)", so log lines omit the class name.
   */
  override fun toString(): String = "Data(deleteAccount=$deleteAccount)"
}
