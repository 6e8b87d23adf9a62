/*
 * Reads the user's auth record, cache first, and asks the repository to refresh the token when a
 * record exists. runCatching's result is ignored, so a failed lookup, cast or refresh never
 * reaches the caller.
 */
package app.home

import com.landeto.redi.data.SharpenFetchPolicy
import com.landeto.redi.data.user.UserRepository
import com.landeto.redi.ui.home.TopLevelViewModel
import timber.log.Timber

internal suspend fun refreshTokenOnRequest(viewModel: TopLevelViewModel) {
  runCatching {
    val user = viewModel.userRepository.getUser(
      UserRepository.UserContent.AuthRecord,
      fetchPolicy = SharpenFetchPolicy.CacheFirst,
    ).getOrNull() as UserRepository.NewUser?
    val authRecord = user?.asAuthRecord()
    if (authRecord != null) {
      Timber.d("Refreshing token on request")
      val token = authRecord.auth.refreshToken
      viewModel.userRepository.refreshToken(token)
    } else {
      Timber.d("Refresh token but no user available")
    }
  }
}
