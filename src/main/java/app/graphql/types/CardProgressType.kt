package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


abstract class CardProgressType {
  companion object {
    /**
     * Being abstract, this class only exposes a single shared type value.
     */
    val type = ObjectType.Builder("CardProgress").build()
  

    // The names its callers read this type under.
    fun objectType() = type
    fun type() = type
  }
}
