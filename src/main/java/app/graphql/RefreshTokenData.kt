package app.graphql

import com.apollographql.apollo3.api.Mutation


data class RefreshTokenData(
  val refreshToken: RefreshToken,
) : Mutation.Data {
  /**
   * Printed as "Data", the same label the other Mutation.Data wrappers here use.
   */
  override fun toString(): String {
    return "Data(refreshToken=$refreshToken)"
  }
}
