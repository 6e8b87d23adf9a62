package app.graphql.types

import v6.n0_2

object QuizCardFeedbackType {
    val type = n0_2(
        "QuizCardFeedback",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
