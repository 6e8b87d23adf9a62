package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object StackType {
    val type = ObjectType.Builder("Stack").build()

  // The names its callers read this type under.
  val Companion: TypeCompanion get() = TypeCompanion { type }
}
