package app.graphql.types

import v6.n0_2

object SubjectCourseConnectionType {
    val type = n0_2(
        "SubjectCourseConnection",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
