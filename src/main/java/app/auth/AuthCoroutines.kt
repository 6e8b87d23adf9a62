package app.auth

import app.content3.Action
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.Continuation

/**
 * The auth view model's start, on its data scope: restores the stored sign-in, then follows the
 * user store, each new user state updating the client, purchases and the auth state
 * ([LoginStateSync]).
 */
class LoginMethod(private val owner: AuthViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        owner.restoreAuthToken()
        owner.userRepository.observeUser()
            .onEach(UserStateLogger(null) as suspend (Any?) -> Unit)
            .distinctUntilChanged()
            .collect(LoginStateSync(FlowCollector { }, owner, owner.paymentsService))
    }
}

/**
 * Asks for a sign-in code for [email]: [onToken] gets the access token of the request, [onError]
 * the action that tells why it failed.
 */
class LoginCoroutine(
    private val owner: AuthViewModel,
    private val email: String,
    private val onToken: suspend (String) -> Unit,
    private val onError: suspend (Action) -> Unit,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.requestOtpForEmail(email, onToken) { failure -> onError(failure as Action) }
    }
}

/**
 * Signs out and clears the user's data; the server is told unless [skipNetworkRequest] (the
 * logout request carries [authHeader] when given).
 */
class ResetCoroutine(
    private val owner: AuthViewModel,
    private val skipNetworkRequest: Boolean,
    private val authHeader: String?,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.logoutCoroutine(skipNetworkRequest, authHeader)
    }
}
