/*
 * Chooses which flow to re-emit based on the authentication flag. When authenticated, it runs the
 * user query through the repository's API client with the given fetch policy and maps the results
 * with UserFlowMap. Otherwise it emits a single success Result carrying EmptyAction.
 */
package com.landeto.redi.data.user

import app.context.g_2
import app.graphql.UserQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import app.content3.EmptyAction
import timber.log.Timber
import u6.a_2
import executors.b_2

class ObserveUserAuthFlatMap(
    private val repository: UserRepository,
    private val query: UserQuery,
    private val fetchPolicy: g_2
) {

    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        authenticated: Boolean
    ) {
        val flow = if (authenticated) {
            Timber.d("Tokens loaded, now watching User")
            UserFlowMap(
                b_2.g2(
                    b_2.L0(
                        repository.apiClient
                            .client()
                            .c(query),
                        fetchPolicy
                    ) as a_2<*>
                ),
                repository
            )
        } else {
            Timber.d("User observe returns early because not authenticated")
            flowOf(Result.success(EmptyAction))
        }
        // emitAll returns only after the chosen flow completes; in the unauthenticated branch that
        // happens after its single value.
        collector.emitAll(flow)
    }
}
