package app.home

import com.landeto.redi.data.SharpenFetchPolicy
import com.landeto.redi.data.user.UserRepository
import com.landeto.redi.ui.home.TopLevelViewModel
import timber.log.Timber

internal suspend fun refreshTokenOnRequest(viewModel: TopLevelViewModel) {
  // Any failure, including a failed refresh or an unexpected user type, is swallowed here.
  runCatching {
    // A cached auth record may be used, so the token may be one already stored.
    val user = viewModel.userRepository.fetchUserContent(
      UserRepository.UserContent.AuthRecord,
      fetchPolicy = SharpenFetchPolicy.CacheFirst,
    ).getOrNull() as UserRepository.NewUser?
    val authRecord = user?.authRecord
    if (authRecord != null) {
      Timber.a.a("Refreshing token on request")
      val token = authRecord.credentials.token
      viewModel.userRepository.refreshToken(token)
    } else {
      Timber.a.a("Refresh token but no user available")
    }
  }
}
