/*
 * Casts each upstream value to ViewerData3, builds user properties from its viewer and passes the
 * outcome downstream as a Result.
 */
package com.landeto.redi.data.user

import com.landeto.redi.data.user.UserRepository.NewUser
import app.graphql.ViewerData3
import kotlinx.coroutines.flow.FlowCollector
import v6.i_2
import executors.b_2

class MinimalUserMapCollector(
    private val downstream: FlowCollector<Result<NewUser.LoggedInUser.UserProperties>>,
    @Suppress("UNUSED_PARAMETER")
    private val repository: UserRepository
) : FlowCollector<i_2<*>> {

    override suspend fun emit(value: i_2<*>) {
        // If the cast or the conversion fails, the downstream collector receives a failure Result
        // and no exception is thrown here.
        val output = runCatching {
            val viewer = (b_2.Q1(value) as ViewerData3).viewer
            NewUser.LoggedInUser.UserProperties.fromViewer(viewer)
        }
        downstream.emit(output)
    }
}
