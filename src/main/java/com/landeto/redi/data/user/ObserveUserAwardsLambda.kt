/*
 * Passes a non-null Long to set on the awards value of repository.lastFetched().
 */
package com.landeto.redi.data.user

internal class ObserveUserAwardsLambda(
    private val repository: UserRepository
) : Function1<Long?, Unit> {

    /**
     * A null argument skips the repository call entirely and just returns Unit.
     */
    override operator fun invoke(value: Long?): Unit = value?.let { repository.lastFetched().awards().set(it) } ?: Unit
}
