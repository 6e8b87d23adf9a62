package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object RecommendationsResultType {
    val type = ObjectType.Builder("RecommendationsResult").build()

  // The names its callers read this type under.
  fun fieldType() = type
  val Companion: TypeCompanion get() = TypeCompanion { type }
}
