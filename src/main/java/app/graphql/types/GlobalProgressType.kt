package app.graphql.types

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.ObjectType


abstract class GlobalProgressType {
  companion object {
    /**
     * The type's fields are never listed: all three lists are empty here.
     */
    val type = ObjectType.Builder("GlobalProgress").build()
  

    // The names its callers read this type under.
    fun notNull() = type.notNull()
  }
}
