package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object ConceptType {
    val type = ObjectType.Builder("Concept").build()

  // The names its callers read this type under.
  val Companion: TypeCompanion get() = TypeCompanion { type }
}
