/*
 * Card result wrapping a SharpenCard; toString prints it as Card.
 */
package app.graphql

import sharpen.SharpenCard

data class Card3(
    val typename: String,
    val sharpenCard: SharpenCard
) {
    override fun toString(): String = "Card(__typename=$typename, sharpenCard=$sharpenCard)"
}
