package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


abstract class RefreshTokenPayloadType {
  companion object {
    /**
     * Only the name string is set; the other three arguments stay empty.
     */
    val type = ObjectType.Builder("RefreshTokenPayload").build()
  

    // The names its callers read this type under.
    fun objectType() = type
  }
}
