package app.pinned

import app.learn.CardDisplayItem
import app.learn.StackDisplayItemWithCards

/**
 * The stack as the learn tab pins it: for a subscriber its cards as they are; for anyone else the
 * cards they can open come first, the premium ones after them, each group in its own order.
 */
fun StackDisplayItemWithCards?.toPinnedStackData(isSubscribed: Boolean): StackDisplayItemWithCards? {
    if (this == null || isSubscribed) return this
    return copy(cards = cards.sortedBy { (it as? CardDisplayItem)?.isPremiumContent == true })
}
