/*
 * Supplies the label text for a concept card. Neither the card nor the flags passed in are read,
 * so every call returns the held stack's label.
 */
package app.course.list

import app.learn.CardDisplayItem
import app.learn.StackDisplayItemWithCards
import kotlin.jvm.internal.Lambda

/** Resolves the label of [stack] for a card; [kind] only selects the composition group key. */
class ConceptLabelProvider(private val stack: StackDisplayItemWithCards, private val kind: Int) :
    Lambda<String>(3), (CardDisplayItem, m0.j_2, Int) -> String {

    fun labelFor(cardUI: CardDisplayItem, composer: m0.j_2): String {
        // Both branches read stack.label through asString between e and F. They differ only in the
        // integer given to composer.e, and any kind other than 0 takes the second one.
        when (kind) {
            0 -> {
                composer.e(-302770234)
                val label = stack.label.asString(composer)
                composer.F()
                return label
            }
            else -> {
                composer.e(-1457022126)
                val label = stack.label.asString(composer)
                composer.F()
                return label
            }
        }
    }

    override fun invoke(cardUI: CardDisplayItem, composer: m0.j_2, flags: Int): String = labelFor(cardUI, composer)
}
