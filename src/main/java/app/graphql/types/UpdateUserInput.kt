package app.graphql.types

import com.apollographql.apollo3.api.Optional


/**
 * Both fields are wrapped in Optional and have no default, so each must be passed.
 */
data class UpdateUserInput(
    val name: Optional<String>,
    val email: Optional<String>,
)
