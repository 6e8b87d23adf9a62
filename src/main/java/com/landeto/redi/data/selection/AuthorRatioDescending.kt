/*
 * Sorts pairs of a choice and its FuzzyScorer by the scorer's authorRatio, highest first.
 */
package com.landeto.redi.data.selection

internal class AuthorRatioDescending : Comparator<Pair<SelectionChoiceData, FuzzyScorer>> {
    override fun compare(
        o1: Pair<SelectionChoiceData, FuzzyScorer>,
        o2: Pair<SelectionChoiceData, FuzzyScorer>
    ): Int {
        val o1Val = o1.second.authorRatio
        val o2Val = o2.second.authorRatio
        // Passing o2 before o1 reverses the natural order, so larger ratios come first.
        return compareValues(o2Val, o1Val)
    }
}
