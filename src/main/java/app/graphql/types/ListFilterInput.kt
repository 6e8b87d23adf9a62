package app.graphql.types

import v6.s0_2

/**
 * status is the only field and has no default, so callers must always pass it.
 */
data class ListFilterInput(
    val status: s0_2<DisciplineStatus>,
)
