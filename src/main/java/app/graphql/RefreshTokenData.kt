package app.graphql

import v6.j0

data class RefreshTokenData(
  val refreshToken: RefreshToken,
) : j0 {
  /**
   * Printed as "Data", the same label the other j0 wrappers here use.
   */
  override fun toString(): String {
    return "Data(refreshToken=$refreshToken)"
  }
}
