/*
 * When invoked, returns a new list with the author-set partial matches followed by the title-set
 * partial matches, each in its given order and with duplicates kept.
 */
package com.landeto.redi.data.selection

internal class AuthorTitleSetPartialMatchesProvider(
    private val authorSetPartialMatches: List<SelectionChoiceData>,
    private val titleSetPartialMatches: List<SelectionChoiceData>
) : () -> List<SelectionChoiceData> {
    override fun invoke(): List<SelectionChoiceData> {
        return authorSetPartialMatches + titleSetPartialMatches
    }
}
