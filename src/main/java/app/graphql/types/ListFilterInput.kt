/*
 * Input whose only field, status, is an Optional without a default, so callers must pass it.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional


data class ListFilterInput(
    val status: Optional<DisciplineStatus?>,
)
