/*
 * Stores a non-null awards fetch time in the repository's shared LastFetched holder.
 */
package com.landeto.redi.data.user

internal class UserAwardsFetchedSetter(

    private val repository: UserRepository
) : (Long?) -> Unit {
    override fun invoke(at: Long?) {
        if (at != null) {
            repository.lastFetched.awards.set(at)
        }
    }
}
