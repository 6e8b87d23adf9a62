package app.graphql

import com.apollographql.apollo3.api.Query

/**
 * The Card query's data: the card it asked for by id.
 */
data class CardQueryData(
    val card: CardQuery,
) : Query.Data
