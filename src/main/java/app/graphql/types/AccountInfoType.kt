package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public abstract class AccountInfoType {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("Account").build()

        // The name its callers read this type under.
        val instance: TypeCompanion get() = TypeCompanion { type }
    }
}
