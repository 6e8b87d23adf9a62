package app.graphql

import sharpen.SharpenCard

/**
 * The card the Card query returns: its __typename with the card fragment's fields.
 */
data class CardQuery(
    val __typename: String,
    val sharpenCard: SharpenCard,
)
