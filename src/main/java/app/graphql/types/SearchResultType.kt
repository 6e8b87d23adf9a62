package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


public abstract class SearchResultType {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("SearchResult").build()
    }
}
