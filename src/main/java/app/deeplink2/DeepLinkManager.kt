/*
 * Decides whether an incoming deep link path can be opened now. It looks up the current user
 * first: a user who is signed out, partially logged in, or logged in without an enrollment has the
 * path stored in the shared `pendingPath`, and no navigation happens. Any other user has the path
 * opened through `context`, which must be set before routing or the link is only logged and
 * dropped.
 */
package app.deeplink2

import android.content.Context
import app.content3.EmptyAction
import app.content3.LoggedInUser
import app.content3.PartiallyLoggedIn
import app.navigation.openDeepLink
import com.landeto.redi.data.user.UserRepository
import timber.log.Timber

class DeepLinkManager(
    private val userRepository: UserRepository,
) {

    /**
     * Being in the companion, this value is shared by every manager instance, and each later
     * deferred link overwrites the earlier one.
     */
    companion object {
        // Path kept until the user is able to follow it
        internal var pendingPath: String? = null
    }

    val listener = DeepLinkResultListener(this)
    private var navigator: DeepLinkNavigator? = null
    internal var context: Context? = null
    internal var segmentPlugin: AppsFlyerSegmentPlugin? = null
    internal var initialized = false
    private var deepLinkHandled = false

    internal suspend fun routeDeepLink(path: String) {
        // A failed lookup counts as not logged in
        val user = userRepository.fetchUserNetworkFirst().getOrDefault(EmptyAction.INSTANCE)

        when (user) {
            is EmptyAction -> {
                Timber.i("Deeplink received and user is not logged in!")
                pendingPath = path
                return
            }
            is PartiallyLoggedIn -> {
                Timber.i("Deeplink received and user is not fully logged in yet!")
                pendingPath = path
                return
            }
            is LoggedInUser -> {
                // A null `userState` makes this check false, so such a user gets the link opened
                // rather than deferred.
                if (user.userState?.hasEnrollment() == false) {
                    // if user is logged in but is not onboarded, we can't deep link
                    Timber.i("Deeplink received, user logged in but not onboarded!")
                    pendingPath = path
                    return
                }
            }
            else -> {}
        }
        // A local copy lets the null check smart-cast, since the property is mutable.
        val context = context
        if (context == null) {
            Timber.d("Context is null, can't handle deep link")
        } else {
            context.openDeepLink(path)
        }
    }
}
