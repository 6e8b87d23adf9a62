package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object ContributorType {
    val type = ObjectType.Builder("Contributor").build()

  // The names its callers read this type under.
  val schemaRef: TypeCompanion get() = TypeCompanion { type }
}
