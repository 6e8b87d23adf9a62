/*
 * Saves a non-null last-fetched timestamp into the repository; a null argument changes nothing.
 */
package com.landeto.redi.data.user

class LastFetchedSetter(
    private val repository: UserRepository
) : (Long?) -> Unit {

    override operator fun invoke(lastFetched: Long?) {
        lastFetched?.let {
            repository.lastFetched.timestamp().set(it)
        }
    }
}
