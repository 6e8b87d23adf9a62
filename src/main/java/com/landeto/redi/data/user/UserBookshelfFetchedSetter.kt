/*
 * Stores a non-null bookshelf fetch time; a null time leaves the previous value as it was.
 */
package com.landeto.redi.data.user

internal class UserBookshelfFetchedSetter(

    private val repository: UserRepository
) : (Long?) -> Unit {
    override fun invoke(at: Long?) {
        if (at != null) {
            repository.lastFetched.bookshelf.set(at)
        }
    }
}
