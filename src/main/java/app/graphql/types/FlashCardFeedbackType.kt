package app.graphql.types

import v6.n0_2

object FlashCardFeedbackType {
    val type = n0_2(
        "FlashCardFeedback",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
