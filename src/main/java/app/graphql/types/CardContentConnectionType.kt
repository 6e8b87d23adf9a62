package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


abstract class CardContentConnectionType {
  companion object {
    /**
     * Being abstract, this class has no instances; use the companion's type.
     */
    val type = ObjectType.Builder("CardContentConnection").build()
  

    // The names its callers read this type under.
    fun fieldType() = type
    fun objectType() = type
  }
}
