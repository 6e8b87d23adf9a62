/*
 * Loads a book by id and maps the result to an app state: incomplete, selected course, error, or
 * missing onboarding when there is no id. The new state is dispatched only if it is an error or
 * the current state is PageContent. Any RuntimeException dispatches a generic error that keeps the
 * session.
 */
package app.home

import com.landeto.redi.ui.home.TopLevelViewModel
import timber.log.Timber
import app.flow2.StringValue
import app.deck.CourseIncompleteOrNotAvailable as BookIncompleteOrNotAvailable
import app.deck.CourseSelected
import app.deck.ProgressStatus

internal suspend fun refreshBookData(
  bookId: String?,
  viewModel: TopLevelViewModel,
  startTime: Long?,
  endTime: Long?,
): Unit { try {
  val result = if (bookId == null) {
    null
  } else {
    viewModel.dataLoadingUseCase.loadBook(bookId, startTime)
  }
  Timber.d("Refresh with result ${result?.javaClass?.simpleName}")
  val appState = when (result) {
    is BookIncompleteOrNotAvailable -> BookIncompleteOrNotAvailable2.INSTANCE
    is CourseSelected -> CourseSelected2(result.course.id)
    is app.deck.ErrorState -> {
      Timber.w("Error refreshing book data on request: ${result.message}")
      ErrorState(
        message = StringValue(result.message),
        endSession = when (result.progressStatus) {
          ProgressStatus.NO_PROGRESS, ProgressStatus.UNKNOWN -> false
          ProgressStatus.INVALID_ACCESS_TOKEN, ProgressStatus.USER_DELETED -> true
        },
      )
    }
    null -> MissingOnboarding.INSTANCE
  }
  val existingAppState = viewModel.state.value.appState
  // Any other result is dropped when the screen is not showing PageContent, so this refresh
  // replaces another state only with an error.
  if (appState is ErrorState || existingAppState is PageContent) {
    viewModel.dispatch(
      appState,
      viewModel.dispatcherProvider.io,
    )
  }
} catch (exception: RuntimeException) {
  Timber.e(exception, "Exception refreshing book data on request")
  val errorText = StringValue("Unable to refresh the book data at this time")
  viewModel.dispatch(
    ErrorState(
      errorText,
      endSession = false,
    ),
    viewModel.dispatcherProvider.io,
  )
} }
