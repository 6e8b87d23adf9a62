package app.graphql.types

import v6.h0

/**
 * Unlike the other types in this package, this one is built with h0 rather than n0_2.
 */
object ContentType {
    val type = h0(
        "Content",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
