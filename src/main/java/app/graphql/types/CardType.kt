package app.graphql.types

import v6.n0_2

object CardType {
    val type = n0_2(
        "Card",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
