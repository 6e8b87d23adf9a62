/*
 * Holds the PageInfo GraphQL object type and gives callers a non-null wrapper of it plus two
 * TypeCompanion views.
 */
package app.graphql.types

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.ObjectType


public abstract class PageInfoType {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("PageInfo").build()
    

    // The names its callers read this type under.
    fun notNull() = type.notNull()
    /**
     * Each read builds a new TypeCompanion whose lambda returns the same type.
     */
    val adapter: TypeCompanion get() = TypeCompanion { type }
    val instance: TypeCompanion get() = TypeCompanion { type }
  }
}
