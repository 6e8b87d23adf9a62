package app.graphql.types

import v6.n0_2

object RecommendationsResultType {
    val type = n0_2(
        "RecommendationsResult",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
