package app.graphql.types

import v6.n0_2

object SolutionStepDailySummaryType {
    val type = n0_2(
        "SolutionStepDailySummary",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
