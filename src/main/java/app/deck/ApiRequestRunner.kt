package app.deck

import app.units.DispatcherHolder
import com.landeto.redi.data.di.SharpenApolloClient
import kotlinx.coroutines.withContext

class ApiRequestRunner(
    private val apiClient: SharpenApolloClient,
    private val dispatcherProvider: DispatcherHolder
) {
    suspend fun execute(
        request: String,
        onSuccess: suspend (String) -> Unit,
        onFailure: suspend (Throwable) -> Unit
    ) {
        // onSuccess and onFailure both run on the holder's dispatcher. Any Exception from
        // onSuccess goes to onFailure instead of propagating.
        withContext(dispatcherProvider.io) {
            try {
                onSuccess(request)
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }
}
