/*
 * Deletes the signed-in user's account on the server, then clears the local session. fetch runs
 * through TimedRefresh with DeleteAccountParams.
 */
package app.deck

import app.auth.AuthViewModel
import app.graphql.DeleteUserMutation
import app.graphql.types.DeleteAccountInput
import app.paramflow.TimedRefresh
import com.landeto.redi.data.di.SharpenApolloClient
import javax.security.auth.DestroyFailedException
import kotlinx.coroutines.flow.singleOrNull

class SignOutUseCase(
    private val apiClient: SharpenApolloClient,
    private val userIdentityManager: AuthViewModel,
) : TimedRefresh<DeleteAccountParams, Unit>() {

    override suspend fun fetch(params: DeleteAccountParams) {
        // Without authentication no request is sent, and the caller gets DestroyFailedException
        // instead.
        if (!apiClient.isAuthenticated.invoke()) {
            throw DestroyFailedException()
        }

        // singleOrNull gives null when the mutation flow emits no response or more than one, and
        // that reaches the throw below just as missing data does.
        apiClient.client.mutation(DeleteUserMutation(
            DeleteAccountInput(false)
        )).toFlow().singleOrNull()?.data.let { data ->
            if (data != null) {
                // A failure while clearing the local session is ignored
                runCatching { userIdentityManager.clearAllDefault(skipLogoutEvenIfAuthed = true) }
            } else {
                throw DestroyFailedException()
            }
        }
    }

}
