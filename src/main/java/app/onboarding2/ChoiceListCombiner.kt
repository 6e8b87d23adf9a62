/*
 * Returns a deferred builder that joins the three choice lists in argument order, keeping any
 * duplicates, each time it is invoked.
 */
package app.onboarding2

import com.landeto.redi.data.selection.SelectionChoiceData

internal fun createSelectionChoicesList(
    combinedSelectedIds: ArrayList<SelectionChoiceData>,
    scopeChoices: ArrayList<SelectionChoiceData>,
    selectedChoices: ArrayList<SelectionChoiceData>
): () -> List<SelectionChoiceData> = { combinedSelectedIds + scopeChoices + selectedChoices }
