package app.home

import com.landeto.redi.ui.home.TopLevelViewModel
import timber.log.Timber

internal suspend fun refreshBookData(
  bookId: String?,
  viewModel: TopLevelViewModel,
  startTime: Long?,
  endTime: Long?,
): Unit = try {
  // A null book id skips loading and maps to MissingOnboarding.
  val result = if (bookId == null) {
    null
  } else {
    viewModel.bookRefreshUseCase.loadBook2(bookId, startTime)
  }
  Timber.a.a("Refresh with result ${result?.javaClass?.simpleName}")
  val appState = when (result) {
    is BookIncompleteOrNotAvailable -> BookIncompleteOrNotAvailable2
    is CourseSelected -> CourseSelected2(result.course.id)
    is ErrorState -> {
      Timber.a.n("Error refreshing book data on request: ${result.message}")
      ShowError(
        message = StringValue(result.message),
        requiresUserAuthentication = when (result.cause) {
          ProgressStatus.NO_PROGRESS, ProgressStatus.UNKNOWN -> false
          ProgressStatus.INVALID_ACCESS_TOKEN, ProgressStatus.USER_DELETED -> true
        },
      )
    }
    null -> MissingOnboarding
  }
  val existingAppState = viewModel.mainScreenState.value.appState
  // Errors are always shown; other results replace the state only while page content is displayed.
  if (appState is ShowError || existingAppState is PageContent) {
    viewModel.updateState(
      appState,
      context = viewModel.dispatcherProvider.io,
    )
  }
} catch (exception: RuntimeException) {
  // Only RuntimeException is caught; other exceptions reach the caller.
  Timber.a.c("Exception refreshing book data on request", exception)
  val errorText = StringValue("Unable to refresh the book data at this time")
  viewModel.updateState(
    ShowError(
      errorText,
      requiresUserAuthentication = false,
    ),
    context = viewModel.dispatcherProvider.io,
  )
}
