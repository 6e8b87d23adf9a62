package app.graphql.types

import v6.n0_2

object UserType {
    val type = n0_2(
        "User",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
