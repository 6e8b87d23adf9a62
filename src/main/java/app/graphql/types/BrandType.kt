package app.graphql.types

import v6.n0_2

object BrandType {
    val type = n0_2(
        "Brand",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
