package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


object SubjectCourseConnectionType {
    val type = ObjectType(
        "SubjectCourseConnection",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
