/*
 * Serves two unrelated callbacks through one object. Its fields are typed Any, each constructor
 * fills them with different types, and every method casts them back. onResult and onError expect
 * the BillingWrapper constructor and hand the stored values plus the billing result to static
 * BillingWrapper methods. then expects the BookItem constructor and turns the two installation
 * tasks into a fetch task. Calling a method on an object built by the other constructor fails with
 * a ClassCastException at the first cast.
 */
package app.remote.fetch

import app.billing.BillingResult
import app.billing.DetailsListener
import app.billing.HistoryListener
import app.installations.InstallationToken
import app.remote.errors.FetchClientException
import app.remote.errors.FetchException
import app.tasks.SuccessCallbacks
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.revenuecat.purchases.google.BillingWrapper
import java.util.Date
import kotlin.jvm.internal.b0_2

/**
 * Shared callback object: with the billing constructor it forwards query results to
 * [BillingWrapper]; with the fetch constructor it runs the remote config fetch once the
 * installation ID and auth token tasks have completed.
 */
class FetchContinuation : Continuation<Any, Any?>, DetailsListener,
    HistoryListener {
    /**
     * In the billing case, owner holds the BillingWrapper, installationIdTask a String,
     * authTokenTask the listener and fetchContext the b0_2 value. In the fetch case they hold the
     * BookItem, both tasks and the metadata map.
     */
    private val owner: Any
    private val authTokenTask: Any
    private val installationIdTask: Any
    private val date: Date
    private val fetchContext: Any

    constructor(
        owner: BookItem,
        installationIdTask: Task<*>,
        authTokenTask: Task<*>,
        resourceKeyDate: Date,
        installationsMetadata: Map<String, String?>
    ) {
        this.owner = owner
        this.installationIdTask = installationIdTask
        this.authTokenTask = authTokenTask
        this.date = resourceKeyDate
        this.fetchContext = installationsMetadata
    }

    /**
     * The Date parameter goes into date, and the fetchContext argument goes into authTokenTask,
     * which onResult and onError cast to a listener type.
     */
    constructor(
        wrapper: BillingWrapper,
        appInstanceIdListener: String,
        installationsMap: Date,
        fetchContext: Any,
        analyticsConnector: b0_2
    ) {
        owner = wrapper
        installationIdTask = appInstanceIdListener
        date = installationsMap
        authTokenTask = fetchContext
        this.fetchContext = analyticsConnector
    }

    override fun onResult(
        billingResult: BillingResult,
        list: List<Any>
    ) {
        // Here authTokenTask is cast to DetailsListener, while onError casts it to
        // HistoryListener.
        BillingWrapper.c(
            owner as BillingWrapper, installationIdTask as String, date,
            authTokenTask as DetailsListener,
            fetchContext as b0_2, billingResult, list
        )
    }

    override fun onError(
        billingResult: BillingResult,
        list: List<Any>
    ) {
        BillingWrapper.i(
            owner as BillingWrapper, installationIdTask as String, date,
            authTokenTask as HistoryListener,
            fetchContext as b0_2, billingResult, list
        )
    }

    @Throws(Exception::class)
    override fun then(task: Task<Any>): Any? {
        val owner = this.owner as BookItem
        val installationIdTask = this.installationIdTask as Task<*>
        val authTokenTask = this.authTokenTask as Task<*>
        val date = this.date
        val fetchContext = this.fetchContext as Map<String, String?>
        val fetchTask: Task<*>
        // The installation ID task is checked first, so when both tasks failed only its exception
        // is reported.
        if (!installationIdTask.isSuccessful) {
            fetchTask = Tasks.forException<Any>(
                FetchClientException(
                    "Firebase Installations failed to get installation ID for fetch.",
                    installationIdTask.exception
                )
            )
        } else if (!authTokenTask.isSuccessful) {
            fetchTask = Tasks.forException<Any>(
                FetchClientException(
                    "Firebase Installations failed to get installation auth token for fetch.",
                    authTokenTask.exception
                )
            )
        } else {
            // Both tasks succeeded here, so their results are the installation ID string and an
            // InstallationToken.
            val installationId = installationIdTask.result as String
            val authToken = (authTokenTask.result as InstallationToken).token
            // A FetchException from the backend becomes a failed task instead of propagating, but
            // other exceptions still leave then.
            fetchTask = try {
                val fetchResponse = owner.fetchFromBackend(installationId, authToken, date, fetchContext)
                // A non-zero status is returned as is; otherwise the fetched configs are stored first
                if (fetchResponse.status != 0) {
                    Tasks.forResult(fetchResponse)
                } else {
                    // The returned task is chained after configCache.put, and SuccessCallbacks
                    // runs on owner.executor only if the put succeeds. If the put fails, its
                    // failure is returned instead.
                    owner.configCache.put(fetchResponse.configs)
                        .onSuccessTask(owner.executor, SuccessCallbacks(fetchResponse, 8))
                }
            } catch (e: FetchException) {
                Tasks.forException<Any>(e)
            }
        }
        return fetchTask
    }
}
