/*
 * Holds the SearchResultMetadata GraphQL object type, built once in its companion object.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


public abstract class SearchResultMetadataType {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("SearchResultMetadata").build()
    }
}
