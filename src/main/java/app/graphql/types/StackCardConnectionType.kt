package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


abstract class StackCardConnectionType {
  companion object {
    /**
     * The type is built once, when the companion is first accessed.
     */
    val type = ObjectType.Builder("StackCardConnection").build()
  

    // The names its callers read this type under.
    fun type() = type
  }
}
