package app.profile.question

import com.landeto.redi.data.v2.courses.CourseListRepositoryV2
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel
import app.dialog.ErrorState
import app.dialog.LoadedState
import app.dialog.LoadingState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class LoadDisciplinesAction(
    private val courseRepository : CourseListRepositoryV2,
    private val viewModel : ProfileQuestionViewModel
) : suspend (FlowCollector<Any?>) -> Unit {

    /**
     * Emits the disciplines downstream. Reuses the non-empty disciplines already held in the view
     * model's state; otherwise marks them as loading, fetches them from the repository and stores
     * the loaded result, or on failure stores the error and shows a [DataError].
     */
    override suspend fun invoke(out: FlowCollector<Any?>) {
        val cached = viewModel.state.value.disciplines
        // A cached empty list, or a loaded state whose items() returns null, falls through to a
        // fresh fetch.
        if (cached is LoadedState && (cached.data as? List<*>).orEmpty().isNotEmpty())
            (cached.data as? List<*>)?.let { out.emit(it); return }
        // Loading is published before the network call, so the UI state shows the fetch in
        // progress.
        viewModel.dispatch(CacheDisciplinesEvent(LoadingState()), viewModel.dispatchers.io)
        val result = courseRepository.getDisciplinesAndSubjects()
        result.onSuccess { disciplines ->
            viewModel.dispatch(CacheDisciplinesEvent(LoadedState(disciplines)), viewModel.dispatchers.io)
        }
        result.exceptionOrNull()?.let { e ->
            Timber.e(e, "Error getting disciplines")
            viewModel.dispatch(
                CacheDisciplinesEvent(
                    ErrorState(
                        e
                    )
                ),
                viewModel.dispatchers.io
            )
            viewModel.dispatch(DataError(app.flow2.StringValue("Some trouble getting data"), false), viewModel.dispatchers.io)
        }
        // Downstream gets a value only on success. On failure the error is recorded and nothing is
        // emitted.
        result.getOrNull()?.let { out.emit(it) }
    }
}
