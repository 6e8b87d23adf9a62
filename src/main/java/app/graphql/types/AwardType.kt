/*
 * Holds the schema's Award object type, built once when the object first loads and declared to
 * implement the Earnable interface read from EarnableType.
 */
package app.graphql.types

import app.ui3.CourseSectionsDocument
import com.apollographql.apollo3.api.ObjectType

public object AwardType {
  public val schemaVersion = CourseSectionsDocument(27, 0)

  public val schemaType: ObjectType = ObjectType.Builder("Award").interfaces(listOf(EarnableType.schemaType)).build()

  // The names its callers read this type under.
  val type get() = schemaType
  val Companion: TypeCompanion get() = TypeCompanion { schemaType }
}
