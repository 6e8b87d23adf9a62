package app.graphql.types

import app.graphql.runtime.DispatchingFactory
import v6.n0_2

public object CompleteOnboardingPayloadType {
  public val schemaVersion = DispatchingFactory(1, 0)

  /**
   * The type name is a literal, so renaming this object leaves it unchanged.
   */
  public val schemaType: n0_2 = n0_2("CompleteOnboardingPayload", emptyList(), emptyList(),
      emptyList())
}
