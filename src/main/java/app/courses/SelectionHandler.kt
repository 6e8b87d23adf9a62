/*
 * Converts a value picked in a selection sheet into a DialogResult under a fixed key per kind,
 * then sends it back through the navigator.
 */
package app.courses

import app.dratalin.DialogResult
import app.lambdas.SortOrder
import com.landeto.redi.data.selection.SelectionChoiceData
import com.ramcosta.composedestinations.result.ResultBackNavigator

/**
 * Handles selection sheet events: kind 0 reports a reset-progress choice,
 * any other kind reports the chosen sort order.
 */
class SelectionHandler(
    val sink: ResultBackNavigator<DialogResult>,
    val kind: Int,
) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if any other type arrives here, and only the
                // choice's id is returned.
                val choice = value as SelectionChoiceData
                sink.navigateBack(DialogResult("RESET_PROGRESS_DIALOG_KEY", choice.id), false)
            }
            else -> {
                val sort = value as SortOrder
                // Each SortOrder constant maps to its own name; with no else branch, the when must
                // cover every constant, so a new constant needs a branch here.
                val s = when (sort) {
                    SortOrder.HIGHEST -> "HIGHEST"
                    SortOrder.LATEST -> "LATEST"
                    SortOrder.LOWEST -> "LOWEST"
                    SortOrder.OLDEST -> "OLDEST"
                }
                sink.navigateBack(DialogResult("CONCEPT_SELECTION_SHEET_DIALOG_KEY", s), false)
            }
        }
    }
}
