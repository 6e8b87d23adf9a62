package app.billing2

import app.content3.LoggedInUser

/**
 * The store purchases service the view models and the activity use; [PurchaseManager] is the one
 * implementation.
 */
interface PurchaseGateway {
    /** False when the store key is not set or the build is a debug build: then nothing is bought. */
    val paymentsEnabled: Boolean

    /** Ties the store's customer to the signed-in user, or to no one when [user] is null. */
    suspend fun updateUser(user: LoggedInUser?)
}
