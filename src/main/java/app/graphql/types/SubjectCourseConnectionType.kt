/*
 * Holds one Apollo ObjectType named SubjectCourseConnection, built without any interfaces.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object SubjectCourseConnectionType {
    val type = ObjectType.Builder("SubjectCourseConnection").build()
}
