package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object CardType {
    val type = ObjectType.Builder("Card").build()

  // The names its callers read this type under.
  fun fieldType() = type
  fun objectType() = type
  fun type() = type
  val Companion: TypeCompanion get() = TypeCompanion { type }
}
