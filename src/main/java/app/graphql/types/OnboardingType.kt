package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public abstract class OnboardingType {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("Onboarding").build()

        // The name its callers read this type under.
        val instance: TypeCompanion get() = TypeCompanion { type }
    }
}
