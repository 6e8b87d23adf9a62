/*
 * Holds the schema's LibraryCourseConnection object type. Both getters evaluate TypeCompanion {
 * schemaType } again on every read, so repeated reads need not share one object.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


public object LibraryCourseConnectionType {
  public val schemaVersion = BoundedType(13, 0)

  public val schemaType: ObjectType = ObjectType.Builder("LibraryCourseConnection").build()

  // The names its callers read this type under.
  val Companion: TypeCompanion get() = TypeCompanion { schemaType }
  val instance: TypeCompanion get() = TypeCompanion { schemaType }
}
