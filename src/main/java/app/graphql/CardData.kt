package app.graphql

import v6.Query

data class CardData(
    val card: CardQuery.Card,
) : Query.Data {
    /**
     * Prints "Data" rather than "CardData", e.g. "Data(card=...)".
     */
    override fun toString(): String = "Data(card=$card)"
}
