/*
 * Passes a non-null Long to set on the bookshelf value of repository.lastFetched().
 */
package com.landeto.redi.data.user

internal class ObserveUserBookshelfLambda(
    private val repository: UserRepository
) : Function1<Long?, Unit> {

    /**
     * A null argument makes no repository call and returns Unit.
     */
    override operator fun invoke(value: Long?): Unit = value?.let { repository.lastFetched().bookshelf().set(it) } ?: Unit
}
