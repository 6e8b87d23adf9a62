package app.graphql.types

import v6.n0_2

object FlashContentType {
    val type = n0_2(
        "FlashContent",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
