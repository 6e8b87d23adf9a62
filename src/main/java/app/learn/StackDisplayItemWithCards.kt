/*
 * Pairs a stack with its cards, labeled by the stack's id.
 */
package app.learn

data class StackDisplayItemWithCards(val stack: StackDisplayItem, val cards: List<*>): LabeledState(stack.stackId)
