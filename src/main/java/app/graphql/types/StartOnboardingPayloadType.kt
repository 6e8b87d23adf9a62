/*
 * Builds the StartOnboardingPayload object type once, in the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/** The startOnboarding mutation's payload type. */
public abstract class StartOnboardingPayloadType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("StartOnboardingPayload").build()

    /**
     * Returns that same instance under another name.
     */
    public fun startOnboardingPayloadType(): ObjectType = type
  }
}
