package app.graphql.types

import app.graphql.runtime.DispatchingFactory
import com.apollographql.apollo3.api.ObjectType

public object CompleteOnboardingPayloadType {
  public val schemaVersion = DispatchingFactory(1, 0)

  /**
   * The type name is a literal, so renaming this object leaves it unchanged.
   */
  public val schemaType: ObjectType = ObjectType.Builder("CompleteOnboardingPayload").build()
}
