/*
 * Holds one Apollo ObjectType named SubjectConnection, built without any interfaces.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object SubjectConnectionType {
    val type = ObjectType.Builder("SubjectConnection").build()
}
