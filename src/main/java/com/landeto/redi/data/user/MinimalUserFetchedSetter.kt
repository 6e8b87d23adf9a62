/*
 * Records in the repository's LastFetched when minimal user data was fetched, ignoring null times.
 */
package com.landeto.redi.data.user

internal class MinimalUserFetchedSetter(

    private val repository: UserRepository
) : (Long?) -> Unit {
    override fun invoke(at: Long?) {
        if (at != null) {
            repository.lastFetched.user.set(at)
        }
    }
}
