/*
 * Writes the user tracking id into the stats object's current customer data and reapplies it,
 * doing nothing when muxStatsHolder is empty. A null id keeps the old value, yet the data is still
 * reapplied.
 */
package app.player

import timber.log.Timber

suspend fun updateMuxCustomerData(
    userTrackingId: String?,
    muxStatsHolder: m0.m1_2<Any?>
) {
    Timber.a.a("Updating video player with muxUserTrackingId: $userTrackingId")
    val holder = muxStatsHolder.value as rl.e0_2?
    if (holder != null) {
        val customerData = holder.e.d
        val mux = customerData.d
        if (userTrackingId != null) {
            mux.a.A(userTrackingId, "uusid")
        }
        customerData.d = mux
        customerData.f(mux)
        holder.a(customerData)
    }
}
