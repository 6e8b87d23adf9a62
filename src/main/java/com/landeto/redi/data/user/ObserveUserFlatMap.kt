/*
 * When authenticated, selects the repository flow that matches the requested UserContent and
 * forwards all of its values to the collector. When not authenticated, it emits a single success
 * Result holding LoggedOutUser. Each kind of content maps to one repository observe call, and
 * every call except AuthRecord receives the fetch policy.
 */
package com.landeto.redi.data.user

import com.landeto.redi.data.SharpenFetchPolicy
import com.landeto.redi.data.user.UserRepository.NewUser
import com.landeto.redi.data.user.UserRepository.UserContent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import timber.log.Timber

class ObserveUserFlatMap(
    private val content: UserRepository.UserContent,
    private val repository: UserRepository,
    private val fetchPolicy: SharpenFetchPolicy
) {

    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        authenticated: Boolean
    ) {
        val flow = if (authenticated) {
            Timber.d("Tokens loaded, now watching User")
            when(content) {
                is UserContent.UserProperties -> repository.observeMinimalUser(fetchPolicy)
                is UserContent.Awards -> repository.observeUserAwards(fetchPolicy)
                is UserContent.Bookshelf -> repository.observeUserBookshelf(
                    fetchPolicy,
                    content.first,
                    content.after,
                    content.last,
                    content.before
                )
                is UserContent.AuthRecord -> repository.observeAuthRecord()
            }

        } else {
            Timber.d("User observe returns early because not authenticated")
            flowOf(Result.success(NewUser.LoggedOutUser))
        }
        // emitAll keeps this call suspended until the selected flow completes.
        collector.emitAll(flow)
    }
}
