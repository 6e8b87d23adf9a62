/*
 * Turns each network response into a Result holding UserAwards and emits it to the downstream
 * collector, one emit per incoming value.
 */
package com.landeto.redi.data.user

import app.graphql.ViewerMutationData
import com.landeto.redi.data.user.UserRepository.NewUser.LoggedInUser.UserAwards
import kotlinx.coroutines.flow.FlowCollector
import network.ContentResponse
import response.requireData

class ObserveUserAwardsMapCollector(
    private val downstream: FlowCollector<Result<UserAwards?>?>,
    private val repository: UserRepository
) : FlowCollector<ContentResponse?> {

    override suspend fun emit(value: ContentResponse?) = downstream.emit(
        runCatching {
            // runCatching turns a null response, an exception from requireData, or a payload that
            // is not ViewerMutationData into a failure Result instead of throwing into the flow.
            UserAwards.Companion.fromViewer((requireData(value!!) as ViewerMutationData).viewer)
        }
    )
}
