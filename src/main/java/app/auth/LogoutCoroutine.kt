package app.auth

import com.landeto.redi.data.SharpenFetchPolicy
import com.landeto.redi.data.user.UserRepository
import app.errors.b_2
import timber.log.Timber

internal suspend fun UserIdentityManager.logoutCoroutine(skipNetworkRequest: Boolean, userId: String) {
  // Read from cache before clearAll below wipes the user, so the id is still available here.
  val userContent =
    userRepository.fetchUserContent(
      UserRepository.UserContent.UserProperties,
      SharpenFetchPolicy.CacheOnly
    )

  // A failed cache read gives null, and the pending link is then set to null.
  val user = userContent.getOrNull() as UserRepository.NewUser?
  persistedAppStateRepository.setPendingLink(user?.properties?.id)

  // Fire off a logout request to the server (don't worry about any errors as we are wiping
  // the token + user).
  if (!skipNetworkRequest) {
    try {
      if (apiClient.isAuthenticated().invoke()) {
        userRepository.logout(userId)

      } else {
        Timber.h("Ignoring network request which requires an authenticated user")
      }
    } catch (e: b_2) {
      Timber.m("Error logging out user.  Ignoring.", e)
    } catch (e: Exception) {
      Timber.m("Error logging out user.  Ignoring.", e)
    }
  }

  // Clear user.
  try {
    Timber.a("Logout sent.")
    Timber.a("Clearing user")
    userRepository.clearAll()
  } catch (e: Exception) {
    Timber.m("Error clearing user.  Ignoring.", e)
  }

  // Each cleanup step has its own try, so one failure never skips the later steps or the
  // completion event.
  try {
    apiClient.clearToken()
  } catch (e: Exception) {
    Timber.m("Error clearing token.  Ignoring.", e)
  }
  try {
    onBoardingRepository.resetOnboarding()
  } catch (e: Exception) {
    Timber.m("Saved onboarding state unable to clear. Ignoring.", e)
  }
  handleEvent(LogoutCompletedState)
}
