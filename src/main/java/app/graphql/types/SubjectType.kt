package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object SubjectType {
    val type = ObjectType.Builder("Subject").build()

  // The names its callers read this type under.
  val Companion: TypeCompanion get() = TypeCompanion { type }
}
