/*
 * Fetches a version manifest over HTTP on the IO dispatcher and compares its Android entry with
 * this build. If the minimum code exceeds the build, the result is UpdateRequired. If the latest
 * code does not exceed the build, it is HasLatest. Otherwise it is UpdateAvailable, or an
 * acknowledged variant depending on persisted dismissal state. Any exception from the request, the
 * decoding or the state read becomes VersionCheckFailed stamped with the current time.
 */
package app.deck

import app.units.ProgressSourceImpl
import app.units.TimeProvider
import com.landeto.redi.data.state.PersistedAppStateRepository
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

class VersionChecker(
    private val httpClient: OkHttpClient,
    private val persistedAppStateRepository: PersistedAppStateRepository,
    private val timeProvider: TimeProvider = ProgressSourceImpl,
    private val ackRequired: Boolean = true,
    private val stateHolder: Json = Json { ignoreUnknownKeys = true },
) {
    suspend fun checkForUpdate(): VersionCheckResult {
        val request: Request = Request.Builder()
            .url("https://app-versions.example/android.json")
            .build()
        // execute blocks the thread, so the call and the decoding run on Dispatchers.IO.
        return withContext(Dispatchers.IO) {
            runCatching {
                // use closes the response whichever branch returns or throws.
                httpClient.newCall(request).execute().use { response ->
                    val now = timeProvider.currentTime()
                    val versionSpec: VersionSpec =
                        response.body?.byteStream()?.let {
                            // The whole response is decoded, and only its version.android part is
                            // kept. Unknown JSON keys are ignored by the default decoder.
                            stateHolder.decodeFromStream<ApiVersionResponse>(it).version.android
                        } ?: throw IOException("No body stream to decode")
                    val bn = versionSpec.minVersionCode
                    val hbn = versionSpec.latestVersionCode
                    // 172 is the version code of this build
                    when {
                        // The minimum is checked first, so min 173 with latest 180 gives
                        // UpdateRequired, not UpdateAvailable. A null url falls back to the store
                        // link.
                        bn > 172 -> UpdateRequired(
                            hbn,
                            versionSpec.latestVersionName,
                            versionSpec.url ?: "https://play.google.com/store/apps/details?id=com.landeto.redi",
                            now
                        ).also {
                            Timber.d("VersionCheck UpdateRequired")
                        }
                        // For example, min 170 and latest 172 give HasLatest. Only a latest code
                        // above 172 reaches the branches below.
                        hbn <= 172 -> HasLatest(now).also {
                            Timber.d("VersionCheck HasLatest")
                        }
                        else -> {
                            val currentState = persistedAppStateRepository.get()
                            // With the default ackRequired of true this branch is never taken.
                            // Otherwise, lastDismissed 175 and latest 175 give the acknowledged
                            // result, while latest 176 gives UpdateAvailable.
                            if (!ackRequired && currentState.updateCheck.lastDismissed >= hbn) {
                                // The current time fills both time arguments.
                                UpdateAvailableUserAcknowledged(
                                    hbn,
                                    versionSpec.latestVersionName,
                                    versionSpec.url ?: "https://play.google.com/store/apps/details?id=com.landeto.redi",
                                    now,
                                    now
                                ).also { Timber.d("VersionCheck UpdateAvailableUserAck") }
                            } else {
                                // Unlike the other branches, here a supplied url is used only when
                                // it starts with the Play Store prefix. Any other url is replaced
                                // by the default store link.
                                var notifyURL = "https://play.google.com/store/apps/details?id=com.landeto.redi"
                                versionSpec.url?.let {
                                    if(it.startsWith("https://play.google.com/"))
                                        notifyURL = it
                                }
                                UpdateAvailable(
                                    hbn,
                                    versionSpec.latestVersionName,
                                    notifyURL,
                                    now
                                ).also { Timber.d("VersionCheck UpdateAvailable") }
                            }
                        }
                    }
                }
            }
        }.getOrElse {
            // Logs the failure before turning it into a result.
            Timber.e(it, "Error while checking for updates")
            VersionCheckFailed(
                checkedAt = timeProvider.currentTime(),
            )
        }

    }
}
