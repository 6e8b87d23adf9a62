package app.graphql.types

import v6.n0_2

object ContributorType {
    val type = n0_2(
        "Contributor",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
