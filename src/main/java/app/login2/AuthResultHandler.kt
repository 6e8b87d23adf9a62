/*
 * Runs after authentication to load the current user's course and turn the outcome into a single
 * login event, dispatched on the main dispatcher. A successful load splits on hasOnboardingData. A
 * missing course and three failure reasons each map to their own event, and any other result or
 * reason dispatches nothing. A missing user state or course id skips the load and reports an
 * OtherError instead.
 */
package app.login2

import app.content3.OtherError
import app.content3.SessionExpired
import app.deck.ErrorState as CourseFetchFailure
import app.deck.CourseIncompleteOrNotAvailable as CourseFetchMissing
import app.deck.CourseSelected as CourseFetchSuccess
import app.deck.ProgressStatus as FailureReason
import com.landeto.redi.ui.screen.auth.login.LoginViewModel
import com.uxcam.UXCam
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class AuthResultHandler(
    private val viewModel: LoginViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UXCam.allowShortBreakForAnotherApp(false)
        val user = viewModel.state.value.userState
        // Both checks must pass before loading, because user.courseId is passed straight to
        // loadBook. An absent value is reported to the user as OtherError(null) rather than
        // thrown.
        if (user == null || user.courseId == null) {
            Timber.d("Should always have a UserState here")
            viewModel.dispatch(ErrorForUser(OtherError(null)), viewModel.dispatcherProvider.main)
        } else {
            // The second argument to loadBook is always 0L here, so only the course id varies
            // between calls.
            when (val result = viewModel.dataLoadingUseCase.loadBook(user.courseId, 0L)) {
                is CourseFetchSuccess -> {
                    // hasOnboardingData decides between onboarding and finishing the login, and both
                    // carry the fetched course.
                    if (result.hasOnboardingData) {
                        viewModel.dispatch(OnboardedLoginRequiresMerging(result.course), viewModel.dispatcherProvider.main)
                    } else {
                        viewModel.dispatch(OnboardedLoginComplete(result.course), viewModel.dispatcherProvider.main)
                    }
                }
                is CourseFetchMissing -> viewModel.dispatch(CourseMissing, viewModel.dispatcherProvider.main)
                is CourseFetchFailure -> when (result.progressStatus) {
                    FailureReason.UNKNOWN ->
                        viewModel.dispatch(UnknownLoginError, viewModel.dispatcherProvider.main)
                    FailureReason.NO_PROGRESS ->
                        viewModel.dispatch(NoProgressFound, viewModel.dispatcherProvider.main)
                    // Token failures and deleted users share one outcome, so the user sees the
                    // same SessionExpired error for either.
                    FailureReason.INVALID_ACCESS_TOKEN, FailureReason.USER_DELETED ->
                        viewModel.dispatch(ErrorForUser(SessionExpired), viewModel.dispatcherProvider.main)
                    else -> Unit
                }
                else -> Unit
            }
        }
    }
}
