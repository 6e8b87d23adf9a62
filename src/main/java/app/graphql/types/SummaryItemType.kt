package app.graphql.types

import v6.n0_2

object SummaryItemType {
    val type = n0_2(
        "SummaryItem",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
