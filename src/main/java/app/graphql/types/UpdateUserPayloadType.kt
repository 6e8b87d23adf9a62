package app.graphql.types

import v6.n0_2

object UpdateUserPayloadType {
    val type = n0_2(
        "UpdateUserPayload",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
