/*
 * Returns the keys of state.stacks sorted by a comparator chosen by kind, reading state on each
 * call so the result follows current stacks.
 */
package app.screens

import app.learn.CardType
import app.learn.LearnState

import app.compose.s_2

/** Lambda to get sorted card keys for grid. */
class SortedKeysSupplier(val state: LearnState, val kind: Int) : () -> List<CardType> {
    override fun invoke(): List<CardType> {
        return when (kind) {
            0 -> sortedKeys()
            else -> sortedKeys()
        }
    }

    private fun sortedKeys(): List<CardType> {
        val state = this.state
        return when (kind) {
            // Yields a new list; empty stacks give an empty list.
            0 -> state.stacks.keys.sortedWith(s_2(14))
            else -> state.stacks.keys.sortedWith(s_2(15))
        }
    }
}
