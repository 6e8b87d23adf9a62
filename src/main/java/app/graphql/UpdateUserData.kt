package app.graphql

import v6.j0

data class UpdateUserData(
  val updateUser: UpdateUser
) : j0 {
  /**
   * Prints as Data, so the output alone doesn't tell it from other Data classes.
   */
  override fun toString(): String = "Data(updateUser=$updateUser)"
}
