/*
 * Groups the Apollo client, user repository and dispatcher holder passed together to
 * UpdateUserCoroutine.
 */
package app.deck

import app.units.DispatcherHolder
import com.landeto.redi.data.di.SharpenApolloClient
import com.landeto.redi.data.user.UserRepository

class UpdateUserDeps(
    val apiClient: SharpenApolloClient,
    val userRepository: UserRepository,
    val dispatcherProvider: DispatcherHolder
)
