package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


/**
 * Used only through its companion. The class itself holds no state.
 */
public abstract class SearchResultCourseType {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("SearchResultCourse").build()
    

    // The names its callers read this type under.
    fun objectType() = type
    fun type() = type
  }
}
