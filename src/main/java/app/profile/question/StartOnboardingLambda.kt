package app.profile.question

import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel
import errors.CompositeError
import errors.DomainError
import kotlinx.coroutines.flow.MutableStateFlow
import parsing.ErrorBodyParser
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
    if (!profileContext.needsOnboarding()) {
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
            Timber.c("Error starting onboarding", exception)
            // A composite error joins its display messages with spaces, and yields "" if none has
            // one. Otherwise "userMessage (code)" comes from the error body, e.g. "Invalid course
            // (E12)". Without a user message, the generic text is used.
            val errorMessage = when (val domainError = exception as? DomainError) {
                is CompositeError -> {
                    val messages = domainError.errors.mapNotNull { it.displayMessage() }
                    messages.joinToString(" ")
                }
                else -> {
                    val errorDetails = domainError?.let { ErrorBodyParser.toMap(it.errorBody()) }
                    (errorDetails?.get("userMessage") as? String)?.let { userMessage ->
                        (errorDetails?.get("code") as? String)?.let { code ->
                            "$userMessage ($code)"
                        } ?: userMessage
                    }
                }
            } ?: "Data loading error. Please try again or check your connection."
            viewModel.onEvent(
                DataError(
                    errorMessage = errorMessage,
                    showRetry = true
                )
            )
        }
        // The flag is set only on success.
        if (res.isSuccess) {
            Timber.a("Started onboarding")
            isOnboardingStarted.value = true
        }
    }
}
