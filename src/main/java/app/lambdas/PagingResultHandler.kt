/*
 * Feeds untyped callbacks into the scores view model: a confirmed sort sheet pick becomes
 * ChangeSortOrder, and a paging error is logged and becomes ErrorState, with kind choosing the
 * path.
 */
package app.lambdas

import app.dratalin.PickerResult
import app.result.DialogConfirmed
import app.result.DialogDismissed
import app.result.DialogResult
import com.landeto.redi.ui.screen.score.ScoresViewModel
import timber.log.Timber

/**
 * Handles sort sheet results (kinds 0 and 2) and paging errors (other kinds).
 */
class PagingResultHandler(
    private val viewModel: ScoresViewModel,
    private val kind: Int,
) : (Any?) -> Unit {

    fun handleResult(result: DialogResult) {
        // Only a confirmed result goes on, and dismissals or any other result type end here.
        if (result is DialogDismissed) return
        if (result !is DialogConfirmed) return
        val obj = result.value as PickerResult
        if (obj.key != "CONCEPT_SELECTION_SHEET_DIALOG_KEY") return
        // Unknown result strings fall back to HIGHEST, the same as an explicit HIGHEST.
        val sortOrder = when (obj.result) {
            "LATEST" -> SortOrder.LATEST
            "LOWEST" -> SortOrder.LOWEST
            "OLDEST" -> SortOrder.OLDEST
            "HIGHEST" -> SortOrder.HIGHEST
            else -> SortOrder.HIGHEST
        }
        viewModel.onEvent(ChangeSortOrder(sortOrder))
    }

    fun handleError(e: Throwable) {
        Timber.a.a("Error in paged lazy column", e)
        viewModel.onEvent(ErrorState)
    }

    override fun invoke(input: Any?) {
        when (kind) {
            // Inputs are cast by kind, so a wrong type throws ClassCastException.
            0, 2 -> handleResult(input as DialogResult)
            else -> handleError(input as Throwable)
        }
    }
}
