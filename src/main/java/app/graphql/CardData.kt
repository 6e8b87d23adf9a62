/*
 * Query response data holding one Card5; toString labels it plain Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Query


data class CardData(
    val card: Card5,
) : Query.Data {
    override fun toString(): String = "Data(card=$card)"
}
