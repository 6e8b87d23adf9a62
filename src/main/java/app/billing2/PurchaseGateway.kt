package app.billing2

/**
 * The store purchases service the view models and the activity use; [PurchaseManager] is the one
 * implementation.
 */
interface PurchaseGateway {
    /** False when the store key is not set or the build is a debug build: then nothing is bought. */
    val paymentsEnabled: Boolean
}
