package app.graphql.types

import v6.n0_2

object SubjectType {
    val type = n0_2(
        "Subject",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
