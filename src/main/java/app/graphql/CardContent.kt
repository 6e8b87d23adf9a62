package app.graphql

import sharpen.SharpenCard

/**
 * A score node's card: its __typename with the card fragment's fields.
 */
data class CardContent(
    val __typename: String,
    val card: SharpenCard,
)
