package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object UserType {
    val type = ObjectType.Builder("User").build()

  // The names its callers read this type under.
  fun objectType() = type
  val Companion: TypeCompanion get() = TypeCompanion { type }
}
