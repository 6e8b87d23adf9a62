package app.profile.question

import androidx.paging.PagingData
import androidx.paging.filter
import com.landeto.redi.data.selection.SelectionChoiceData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps a downstream FlowCollector<Any?> and passes each upstream PagingData on, filtered by a
 * predicate built from the supplied tag. Which predicate is used depends on [kind].
 */
class TaggedFlowCollector constructor(
    private val downstream: FlowCollector<Any?>,
    private val targetTag: String,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when(kind){
            // Kind 0 keeps only choices whose subject id equals the tag. Any other kind filters
            // with OnLoginError. A value that is not PagingData throws ClassCastException.
            0-> downstream.emit((value as PagingData<SelectionChoiceData>).filter(ChoiceIdMatcher(targetTag)))
            else-> downstream.emit((value as PagingData<SelectionChoiceData>).filter(OnLoginError(targetTag)))
        }

    }
}
