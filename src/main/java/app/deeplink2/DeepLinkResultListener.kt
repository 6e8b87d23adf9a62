/*
 * Receives AppsFlyer deep link results and passes the deep link value on to `DeepLinkManager`.
 * Only a `FOUND` result with a non-null `deepLinkValue` is routed; `NOT_FOUND` and error results
 * are just logged. Routing runs in a coroutine because `routeDeepLink` suspends while it fetches
 * the user.
 */
package app.deeplink2

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import timber.log.Timber

class DeepLinkResultListener(
    private val manager: DeepLinkManager
) : DeepLinkListener {
    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        when (deepLinkResult.status) {
            DeepLinkResult.Status.FOUND -> {
                Timber.i("Deep link found")
                val res = deepLinkResult.deepLink
                try {
                    Timber.i("The DeepLink data is: $res")
                } catch (e: Exception) {
                    Timber.i("DeepLink data came back null")
                    return
                }
                // Deferred and direct links are handled the same way; this only changes the log
                // line.
                if (res?.isDeferred == true) {
                    Timber.i("This is a deferred deep link")
                } else {
                    Timber.i("This is a direct deep link")
                }
                res?.deepLinkValue?.let { path ->
                    GlobalScope.launch {
                        manager.routeDeepLink(path)
                    }
                }
            }
            DeepLinkResult.Status.NOT_FOUND -> {
                Timber.i("Deep link not found")
            }
            else -> {
                // Covers every status other than `FOUND` and `NOT_FOUND`, which is only logged
                // here.
                val dlError = deepLinkResult.error
                Timber.i("There was an error getting Deep Link data: $dlError")
            }
        }
    }
}
