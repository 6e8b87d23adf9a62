package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object CompleteOnboardingPayloadType {
  public val schemaVersion = TypeCompanion { schemaType }

  /**
   * The type name is a literal, so renaming this object leaves it unchanged.
   */
  public val schemaType: ObjectType = ObjectType.Builder("CompleteOnboardingPayload").build()

  // The names its callers read this type under.
  fun type() = schemaType
}
