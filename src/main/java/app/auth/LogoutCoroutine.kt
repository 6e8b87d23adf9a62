/*
 * Logs the user out and always finishes by sending LogoutCompletedState. It first reads the stored
 * user from the cache only and records that user's id as the pending link. Next it sends a server
 * logout, unless the caller skips it. It then clears the user data, the auth tokens and the
 * onboarding state in that order.
 */
package app.auth

import com.landeto.redi.data.SharpenFetchPolicy
import com.landeto.redi.data.user.UserRepository
import com.apollographql.apollo3.exception.ApolloException
import timber.log.Timber

internal suspend fun AuthViewModel.logoutCoroutine(skipNetworkRequest: Boolean, userId: String?) {
  val userContent =
    userRepository.getUser(
      UserRepository.UserContent.UserProperties,
      SharpenFetchPolicy.CacheOnly
    )

  // A cache miss makes getOrNull return null, so the pending link is set to null.
  val user = userContent.getOrNull() as UserRepository.NewUser?
  persistedAppStateRepository.setPendingLink(user?.asUserProperties()?.id)

  // Fire off a logout request to the server (don't worry about any errors as we are wiping
  // the token + user).
  if (!skipNetworkRequest) {
    try {
      // The server logout is only attempted while the client still holds authentication, because
      // it runs before the tokens are cleared below.
      if (apiClient.isAuthenticated()) {
        userRepository.logout(userId)

      } else {
        Timber.i("Ignoring network request which requires an authenticated user")
      }
    } catch (e: ApolloException) {
      Timber.w(e, "Error logging out user.  Ignoring.")
    } catch (e: Exception) {
      Timber.w(e, "Error logging out user.  Ignoring.")
    }
  }

  // Clear user.
  try {
    Timber.d("Logout sent.")
    Timber.d("Clearing user")
    userRepository.clearAll()
  } catch (e: Exception) {
    Timber.w(e, "Error clearing user.  Ignoring.")
  }

  // Each cleanup step has its own try, so one failing step still lets the later ones run.
  try {
    apiClient.clearAuthTokens()
  } catch (e: Exception) {
    Timber.w(e, "Error clearing token.  Ignoring.")
  }
  try {
    onBoardingRepository.resetOnboarding()
  } catch (e: Exception) {
    Timber.w(e, "Saved onboarding state unable to clear. Ignoring.")
  }
  // This is sent even if some of the steps above failed and were logged.
  send(LogoutCompletedState.INSTANCE)
}
