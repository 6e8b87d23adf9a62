package app.login2

import com.landeto.redi.data.onboarding.OnboardingSession
import com.landeto.redi.ui.screen.auth.login.LoginViewModel
import timber.log.Timber
import app.units.DispatcherHolder
import app.content3.UserState

/**
 * Clears onboarding and emits OnboardedLoginComplete whether the profile update succeeds or fails,
 * so a failed merge never blocks login. dispatcherProvider must be a DispatcherHolder, or the cast
 * throws.
 */
internal suspend fun LoginViewModel.mergeOnboardingData(
    triple: Triple<OnboardedLoginRequiresMerging, OnboardingSession, UserState>,
) {
    val onboarded = triple.first
    val onboarding = triple.second
    val user = triple.third

    // the courses picked during onboarding that the user doesn't already have join the library
    val selectedCourses = onboarding.courseIdsList
    val existingCourses = user.bookshelfCourseIds
    // For example, selected [a, b, c] with existing [b] gives [b, a, c]. If every selected course is
    // already present, null is sent instead of an empty list.
    val existingAndSelected = selectedCourses.filter { it !in existingCourses }
        .ifEmpty { null }?.let { existingCourses.filterIsInstance<String>() + it }

    // merge onboarding with user
    userRepository.updateProfileSelections(courseUrns = existingAndSelected)
        .fold(
            onSuccess = {
                Timber.i("successfully merged onboarding data with existing user")
                onBoardingRepository.resetOnboarding()
                dispatch(
                    OnboardedLoginComplete(course = onboarded.course),
                    (dispatcherProvider as DispatcherHolder).io,
                )
            },
            onFailure = { error ->
                Timber.e(error, "Failed to merge onboarding data, continuing anyways")
                onBoardingRepository.resetOnboarding()
                dispatch(
                    OnboardedLoginComplete(course = onboarded.course),
                    (dispatcherProvider as DispatcherHolder).io,
                )
            }
        )
}
