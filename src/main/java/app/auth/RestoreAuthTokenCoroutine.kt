package app.auth

import app.context.g_2
import errors.AppError
import timber.log.Timber

internal suspend fun UserIdentityManager.restoreAuthToken() {
  val user = userRepository
  val result = user.restoreCredentials()
  val tokenRestored = result.isSuccess

  // Both early exits clear the user and the token before signalling initialization, so no
  // half-restored session remains.
  if (!tokenRestored) {
    Timber.a("Unable to restore auth token")
    user.clearAll()
    apiClient.clearToken()
    handleEvent(InitializedState)
    return
  }

  val isAuthenticated = apiClient.isAuthenticated().invoke()
  if (!isAuthenticated) {
    Timber.a("Restored auth token but not authenticated")
    user.clearAll()
    apiClient.clearToken()
    handleEvent(InitializedState)
    return
  }

  Timber.a("Restored auth token")

  val fetchUserResult =
    user.fetchUser(g_2.NetworkFirst)
  // A fetch failure still completes initialization; only errors that require logout clear the
  // user, and the token is kept.
  fetchUserResult.onFailure { e ->
    Timber.b(e)
    if (e is AppError && e.requiresLogout()) {
      user.clearAll()
    }
  }
  handleEvent(InitializedState)
}
