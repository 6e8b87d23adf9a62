package explore.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope

/**
 * Sends nothing when the field and the state already agree, so repeated runs do not resend the
 * same query.
 */
class ExploreSelectionEffect(
    val viewModelState: CourseState,
    val onSelectionChanged: (ExploreEvent) -> Unit,
    val selectionState: MutableState<TextFieldValue>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Reports the field's text once it no longer matches the query held in the state.
        if (selectionState.value.text != viewModelState.searchQuery) {
            onSelectionChanged(SearchQueryUpdatedEvent(selectionState.value.text))
        }
    }
}
