package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object BrandType {
    val type = ObjectType.Builder("Brand").build()

  // The names its callers read this type under.
  val schemaRef: TypeCompanion get() = TypeCompanion { type }
}
