/*
 * Completes onboarding for a new user. It takes the name and email from the params, reads the
 * stored onboarding session's course ids and converts each with CardUtils.toUrn. It then passes
 * all three to the user repository. fetch only delegates to createUserAccount, and a repository
 * failure reaches the caller as a thrown exception.
 */
package app.deck

import app.analytics.events2.OnboardingRepository
import util.CardUtils
import app.paramflow.TimedRefresh
import com.landeto.redi.data.onboarding.OnboardingSession
import com.landeto.redi.data.user.UserRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import timber.log.Timber

class CreateUserAccount(
    private val userRepository: UserRepository,
    private val onBoardingRepository: OnboardingRepository,
) : TimedRefresh<UserRegistrationParams, Unit>() {
    override suspend fun fetch(params: UserRegistrationParams) {
        createUserAccount(params)
    }

    suspend fun createUserAccount(params: UserRegistrationParams) {
        // A missing name or email throws UserRegistrationException before the data store is read.
        val fullName = params.userRegistration.fullName ?: throw UserRegistrationException()
        val email = params.userRegistration.email ?: throw UserRegistrationException()
        // Errors from the data store become a failure Result, so getOrNull gives null rather than
        // throwing. first takes only the current stored value.
        val onboardingSession: OnboardingSession? = onBoardingRepository
            .dataStore.data
            .map { Result.success(it) }
            .catch { emit(Result.failure(it)) }
            .first().getOrNull()

        // With no session or no course ids the list is empty, and onboarding still goes ahead with
        // no courses.
        val courseIds =  onboardingSession?.courseIdsList?.map {  u -> CardUtils.toUrn(u) } ?: listOf()
        userRepository.completeOnboarding(fullName, email, courseIds)
            .onFailure {
                Timber.e(it, "Failed to create user account")
                throw it
            }

    }

}
