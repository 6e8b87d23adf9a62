package app.profile.question

import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel
import errors.CompositeError
import errors.AppError as DomainError
import errors.ApiError
import app.flow2.StringValue
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

/**
 * Marks onboarding as started once it is not needed, or once the start call succeeds. A failed
 * start leaves the flag false, so the next call tries again.
 */
suspend fun startOnboardingLambda(
    profileContext: ContentItem,
    viewModel: ProfileQuestionViewModel,
    isOnboardingStarted: MutableStateFlow<Boolean>
) {
    if (!profileContext.isSelected()) {
        isOnboardingStarted.value = true
        return
    }
    val repo = viewModel.onBoardingRepository
    val wasOnboardingPending = repo.isOnboardingPending()

    // Only start onboarding when it is pending or has not been started yet
    if (wasOnboardingPending || !isOnboardingStarted.value) {
        // Called before every start attempt, so the fresh-start condition is set even when the
        // start fails.
        repo.setFreshStartCondition()
        val res = viewModel.userRepository.startOnboarding()
        res.onFailure { exception ->
            Timber.e(exception, "Error starting onboarding")
            // A composite error joins its display messages with spaces, and yields "" if none has
            // one. Otherwise "userMessage (code)" comes from the API error, e.g. "Invalid course
            // (E12)". Without a user message, the generic text is used.
            val errorMessage = when (val domainError = exception as? DomainError) {
                is CompositeError -> {
                    val messages = domainError.errors.mapNotNull { it.message }
                    messages.joinToString(" ")
                }
                else -> {
                    val apiError = domainError as? ApiError
                    apiError?.message?.let { userMessage ->
                        apiError.code?.let { code ->
                            "$userMessage ($code)"
                        } ?: userMessage
                    }
                }
            } ?: "Data loading error. Please try again or check your connection."
            viewModel.onAction(
                DataError(
                    StringValue(errorMessage)
                )
            )
        }
        // The flag is set only on success.
        if (res.isSuccess) {
            Timber.d("Started onboarding")
            isOnboardingStarted.value = true
        }
    }
}
