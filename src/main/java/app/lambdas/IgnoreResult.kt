package app.lambdas

import app.learn.CardDisplayItem

/** Item callback that ignores the item. */
object IgnoreResult : (CardDisplayItem) -> Unit {
    /**
     * Discards the item, so selecting through this callback triggers nothing.
     */
    override fun invoke(item: CardDisplayItem) = Unit
}
