package app.graphql.types

import v6.n0_2

object SolutionFeedbackChartConnectionType {
    val type = n0_2(
        "SolutionFeedbackChartConnection",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
