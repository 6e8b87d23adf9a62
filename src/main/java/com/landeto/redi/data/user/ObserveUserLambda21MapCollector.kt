/*
 * Logs each response's origin, then emits a Result holding the User that the repository parses
 * from the response's viewer.
 */
package com.landeto.redi.data.user

import app.graphql.ViewerData6
import kotlinx.coroutines.flow.FlowCollector
import model.User
import network.ContentResponse
import response.requireData
import timber.log.Timber

class ObserveUserLambda21MapCollector(
    private val downstream: FlowCollector<Result<User?>?>,
    private val repository: UserRepository
) : FlowCollector<ContentResponse?> {

    override suspend fun emit(value: ContentResponse?) {
        // value!! runs outside runCatching, so a null response throws into the collecting
        // coroutine rather than becoming a failure Result.
        Timber.a("User observe response received, " + value!!.origin)
        downstream.emit(
            runCatching {
                // If requireData returns null, the !! after the cast throws, and runCatching wraps
                // that exception.
                repository.parseViewerToUser((requireData(value) as ViewerData6?)!!.viewer)
            }
        )
    }
}
