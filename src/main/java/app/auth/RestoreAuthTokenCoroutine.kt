/*
 * Restores saved credentials at startup and always ends by sending InitializedState. If the
 * restore fails, or the client is still unauthenticated afterwards, it clears both the user and
 * the tokens. Otherwise it refreshes the user network-first.
 */
package app.auth

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import errors.AppError
import timber.log.Timber

internal suspend fun AuthViewModel.restoreAuthToken() {
  val user = userRepository
  val result = user.restoreCredentials()
  val tokenRestored = result.isSuccess

  if (!tokenRestored) {
    Timber.d("Unable to restore auth token")
    user.clearAll()
    apiClient.clearAuthTokens()
    send(InitializedState.INSTANCE)
    return
  }

  val isAuthenticated = apiClient.isAuthenticated()
  if (!isAuthenticated) {
    Timber.d("Restored auth token but not authenticated")
    user.clearAll()
    apiClient.clearAuthTokens()
    send(InitializedState.INSTANCE)
    return
  }

  Timber.d("Restored auth token")

  val fetchUserResult =
    user.get(FetchPolicy.NetworkFirst)
  fetchUserResult.onFailure { e ->
    Timber.e(e)
    // Only the user is cleared here. The tokens are kept, and other failures only log.
    if (e is AppError && e.requiresLogout()) {
      user.clearAll()
    }
  }
  send(InitializedState.INSTANCE)
}
