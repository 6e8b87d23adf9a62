/*
 * When invoked, returns one new list of set matches with discipline matches first, then author
 * matches, then title matches, each keeping its own order.
 */
package com.landeto.redi.data.selection

private class SetMatchesProvider(
    private val authorSetMatches: List<SelectionChoiceData>,
    private val disciplineSetMatches: List<SelectionChoiceData>,
    private val titleSetMatches: List<SelectionChoiceData>
) : () -> List<SelectionChoiceData> {
    override fun invoke(): List<SelectionChoiceData> {
        val authorAndTitleSetMatches = authorSetMatches + titleSetMatches
        // The discipline list comes first only because it is the left operand here.
        return disciplineSetMatches + authorAndTitleSetMatches
    }
}
