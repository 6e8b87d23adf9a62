/*
 * Runs an OTP request on the IO dispatcher. It hands this runner, the request string and both
 * callbacks to RequestEmailChangeOtp.
 */
package app.deck

import app.content3.Action
import app.content3.OtherError
import app.units.DispatcherHolder
import com.landeto.redi.data.di.SharpenApolloClient
import kotlinx.coroutines.withContext

class ApiRequestRunner(
    val apiClient: SharpenApolloClient,
    private val dispatcherProvider: DispatcherHolder
) {
    suspend fun execute(
        request: String,
        onSuccess: suspend (String) -> Unit,
        onFailure: suspend (Action) -> Unit
    ) {
        withContext(dispatcherProvider.io) {
            try {
                RequestEmailChangeOtp(this@ApiRequestRunner, request, onSuccess, onFailure).requestOtp()
            } catch (e: Exception) {
                // Any exception escaping requestOtp becomes an OtherError carrying the exception's
                // message and is reported through onFailure.
                onFailure(OtherError(e.message))
            }
        }
    }
}
