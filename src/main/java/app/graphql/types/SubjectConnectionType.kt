package app.graphql.types

import v6.n0_2

object SubjectConnectionType {
    val type = n0_2(
        "SubjectConnection",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
