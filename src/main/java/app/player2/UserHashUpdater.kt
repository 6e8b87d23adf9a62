/*
 * Ignores the scope it is invoked with. It fetches the user network-first, hashes the id into
 * lowercase hex, and dispatches the result on the main dispatcher. A missing user or an
 * unavailable algorithm dispatches null instead.
 */
package app.player2

import app.units.DispatcherHolder as DataSource2
import com.landeto.redi.data.user.UserRepository
import app.textfield.ComposeUtils
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/** Dispatches an MD5 hash of the current user's id as the Mux user tracking id. */
class UserHashUpdater(
    private val repository: UserRepository,
    private val store: OverviewViewModel,
    private val source: DataSource2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // A failed fetch or a null mapping leaves loggedInUser null, so no hash is attempted.
        val loggedInUser = repository.fetchUserNetworkFirst().getOrNull()?.let(ComposeUtils::toLoggedInUser)
        val id = (
            loggedInUser?.run {
                try {
                    // Inside run, id is the logged-in user's id, not the outer val being declared.
                    MessageDigest.getInstance("MD5")
                        .digest(id.toByteArray(Charsets.UTF_8))
                        .joinToString(separator = "") {
                            // Masking with 0xff maps the signed byte into 0–255, and padding keeps
                            // two hex digits per byte; byte -1 gives ff and 10 gives 0a.
                            it.toInt().and(0xff).toString(16).padStart(2, '0')
                        }
                } catch (e: NoSuchAlgorithmException) {
                    Timber.e(e)
                    null
                }
            }
            )

        // Dispatched even when id is null, so the store always receives a tracking-id update.
        store.dispatch(SetMuxUserTrackingId(id), source.main)
    }
}
