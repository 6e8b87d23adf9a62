package app.graphql.types

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.ObjectType


abstract class RemoveFromLibraryPayloadType {
  companion object {
    /**
     * The name string is the only data that sets this type apart.
     */
    val type = ObjectType.Builder("RemoveFromLibraryPayload").build()
  

    // The names its callers read this type under.
    fun notNull() = type.notNull()
  }
}
