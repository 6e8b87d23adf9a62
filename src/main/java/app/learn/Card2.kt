package app.learn

/**
 * MVI: User selected a card.
 */
data class Card2(
    val card: CardDisplayItem,
) : LearnEvent {
    /**
     * Prints as "Card", not the class name "Card2".
     */
    override fun toString(): String = "Card(card=$card)"
}
