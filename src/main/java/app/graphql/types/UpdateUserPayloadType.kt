/*
 * Holds one Apollo ObjectType named UpdateUserPayload, built without any interfaces.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object UpdateUserPayloadType {
    val type = ObjectType.Builder("UpdateUserPayload").build()
}
