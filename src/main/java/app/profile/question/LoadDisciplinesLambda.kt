package app.profile.question

import com.landeto.redi.data.v2.courses.CourseListRepositoryV2
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel
import app.dialog.ErrorState
import app.dialog.LoadedState
import app.dialog.LoadingState
import timber.log.Timber

/**
 * Loads the disciplines and subjects data from the repository, updates the UI state based on the result,
 * and handles any potential errors.
 */

suspend fun loadDisciplinesLambda(
    viewModel: ProfileQuestionViewModel,
    courseListRepositoryV2: CourseListRepositoryV2,
) {

    // Set loading state.
    viewModel.dispatch(CurrentScreen(LoadingState()), viewModel.dispatchers.io)

    val wrapResult = courseListRepositoryV2.getDisciplinesAndSubjectsNetworkFirst()

    if (wrapResult.isSuccess) {
        // Show loaded state since loading was successful
        viewModel.dispatch(CurrentScreen(LoadedState(wrap = wrapResult.getOrThrow())), viewModel.dispatchers.io)
    } else {
        // Show error state since loading failed
        val errorToWrap = wrapResult.exceptionOrNull()!!

        Timber.e(errorToWrap, "Error getting disciplines")
        // The error screen state is sent before the data error event. showRetry is false, so no
        // retry is offered.
        viewModel.dispatch(CurrentScreen(ErrorState(wrap = errorToWrap)), viewModel.dispatchers.io)

        // Send data error to viewModel
        viewModel.dispatch(
            DataError(
                "Some trouble getting data",
                showRetry = false
            ),
            viewModel.dispatchers.io
        )
    }
}
