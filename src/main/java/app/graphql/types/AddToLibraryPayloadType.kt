/*
 * Holds the AddToLibraryPayload GraphQL object type, built once in its companion object.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


public abstract class AddToLibraryPayloadType {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("AddToLibraryPayload").build()
    }
}
