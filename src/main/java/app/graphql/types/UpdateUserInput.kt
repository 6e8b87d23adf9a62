package app.graphql.types

import v6.s0_2

/**
 * Both fields are wrapped in s0_2 and have no default, so each must be passed.
 */
data class UpdateUserInput(
    val name: s0_2<String>,
    val email: s0_2<String>,
)
