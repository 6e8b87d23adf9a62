/*
 * Forwards Timber messages of WARN or higher priority to the Firestore logs collection, but only
 * once a Firebase user id is known. Each log call may first run refreshUserToken, which copies the
 * current user's uid and starts anonymous sign-in. On success, the sign-in completion listener
 * replaces userId from the executor's thread. auth and authExecutor are lateinit, so both must be
 * set before the first log call. Messages land under logs/date/userId, one document per message
 * named by epoch millis, beside a device-details document.
 */
package analytics

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.landeto.redi.services.analytics.DeviceDetails
import com.landeto.redi.services.analytics.RemoteLog
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import timber.log.Timber
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executor
import kotlin.time.Duration.Companion.hours

/**
 * A [Timber] logger that will send log messages to a service that logs remotely (firebase).
 */
class RemoteLogTree(private val deviceDetails: DeviceDetails) : Timber.Tree() {

    lateinit var auth: FirebaseAuth
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val timestampFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss.SSS a zzz", Locale.getDefault())
    private val logsCollection: CollectionReference
    lateinit var authExecutor: WeakReference<Executor>
    /**
     * Volatile because the sign-in listener writes it on the executor's thread while log reads it
     * on the caller's thread.
     */
    @Volatile
    private var userId: String? = null
    private var lastTokenRefresh: Instant? = null

    init {
        val instance = FirebaseFirestore.getInstance()
        logsCollection = instance.collection("logs")
    }

    /**
     * While lastTokenRefresh is null the threshold is 0, so the first call made with no user id
     * always attempts a refresh.
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Retry signing in at most once per hour while no user id is known
        if (userId == null && Clock.System.now().toEpochMilliseconds() >
            (lastTokenRefresh?.plus(1.hours)?.toEpochMilliseconds() ?: 0L)
        ) {
            refreshUserToken()
        }

        if (userId != null && priority >= Log.WARN) {
            val now = System.currentTimeMillis()
            val nowDate = Date(now)

            // SimpleDateFormat is not thread-safe, so each formatter is locked while Timber may
            // log from several threads.
            val formattedTimestamp = synchronized(timestampFormat) { timestampFormat.format(nowDate) }
            val stackTrace = t?.let { Log.getStackTraceString(it) }
            val logPriority = when (priority) {
                Log.VERBOSE -> "VERBOSE"
                Log.DEBUG -> "DEBUG"
                Log.INFO -> "INFO"
                Log.WARN -> "WARN"
                Log.ERROR -> "ERROR"
                Log.ASSERT -> "ASSERT"
                else -> priority.toString()
            }
            val logData = RemoteLog(
                priority = logPriority,
                tag = tag,
                message = message,
                throwable = t?.toString(),
                throwableStackTrace = stackTrace,
                time = formattedTimestamp
            )

            val formattedDate = synchronized(dateFormat) { dateFormat.format(nowDate) }
            logsCollection.document("$formattedDate/$userId/-DeviceDetails").set(deviceDetails)
            logsCollection.document("$formattedDate/$userId/${nowDate.time}").set(logData)
        }
    }

    private fun refreshUserToken() {
        // Returning here leaves lastTokenRefresh unchanged, so the next log call tries again.
        val executor = authExecutor.get() ?: return //return if the executor expired

        lastTokenRefresh = Clock.System.now()

        val user = auth.currentUser
        userId = user?.uid

        auth.signInAnonymously().addOnCompleteListener(executor) { task ->
            if (task.isSuccessful) {
                userId = task.result?.user?.uid
            }
        }
    }

}
