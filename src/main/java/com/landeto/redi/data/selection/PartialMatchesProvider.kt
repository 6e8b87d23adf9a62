/*
 * When invoked, returns one new list of partial matches with discipline-set matches first, then
 * author matches, then title matches. Duplicates across the lists are kept.
 */
package com.landeto.redi.data.selection

private class PartialMatchesProvider(
    private val authorPartialMatches: List<SelectionChoiceData>,
    private val disciplineSetPartialMatches: List<SelectionChoiceData>,
    private val titlePartialMatches: List<SelectionChoiceData>
) : () -> List<SelectionChoiceData> {
    override fun invoke(): List<SelectionChoiceData> {
        val authorAndTitlePartialMatches = authorPartialMatches + titlePartialMatches
        // Putting the discipline list on the left of the plus is what places discipline matches
        // ahead of the author and title ones.
        return disciplineSetPartialMatches + authorAndTitlePartialMatches
    }
}
