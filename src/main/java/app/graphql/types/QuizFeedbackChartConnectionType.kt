package app.graphql.types

import v6.n0_2

object QuizFeedbackChartConnectionType {
    val type = n0_2(
        "QuizFeedbackChartConnection",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
