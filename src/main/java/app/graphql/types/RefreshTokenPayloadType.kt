package app.graphql.types

import v6.n0_2

abstract class RefreshTokenPayloadType {
  companion object {
    /**
     * Only the name string is set; the other three arguments stay empty.
     */
    val type = n0_2(
      "RefreshTokenPayload",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
