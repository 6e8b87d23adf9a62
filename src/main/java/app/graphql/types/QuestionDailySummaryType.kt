package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


public object QuestionDailySummaryType {
  public val schemaVersion = TypeCompanion(16, 0)

  /**
   * The type name is a literal, not derived from the object's name.
   */
  public val schemaType: ObjectType = ObjectType.Builder("QuestionDailySummary").build()

  // The names its callers read this type under.
  val type get() = schemaType
}
