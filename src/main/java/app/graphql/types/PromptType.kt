package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


/**
 * Used only through its companion. The class itself holds no state.
 */
public abstract class PromptType {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("Prompt").build()
    

    // The names its callers read this type under.
    val companion: TypeCompanion get() = TypeCompanion { type }
  }
}
