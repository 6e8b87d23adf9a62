package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


public abstract class PreferencesType {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("Preferences").build()
    

    // The names its callers read this type under.
    val instance: TypeCompanion get() = TypeCompanion { type }
  }
}
