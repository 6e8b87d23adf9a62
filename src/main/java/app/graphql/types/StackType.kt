package app.graphql.types

import v6.n0_2

object StackType {
    val type = n0_2(
        "Stack",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
