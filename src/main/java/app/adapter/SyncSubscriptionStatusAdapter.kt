package app.adapter

import app.graphql.SyncSubscriptionStatusData
import app.graphql.SyncSubscriptionStatusHolder
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object SyncSubscriptionStatusAdapter : a_2 {
    val RESPONSE_KEYS = listOf("syncSubscriptionStatus")

    override fun a(reader: f_2, customScalarAdapters: y_2): Any {
        var syncSubscriptionStatus: SyncSubscriptionStatusHolder? = null
        loop@ while (true) {
            when(reader.F0(RESPONSE_KEYS)) {
                // The nested object comes from PlanQueryAdapter. If it returns a different type,
                // the cast throws ClassCastException.
                0 -> syncSubscriptionStatus = d_2.c(PlanQueryAdapter, false).a(reader, customScalarAdapters) as SyncSubscriptionStatusHolder?
                else -> break@loop
            }
        }
        // A missing or null "syncSubscriptionStatus" throws NullPointerException.
        return SyncSubscriptionStatusData(syncSubscriptionStatus = syncSubscriptionStatus!!)
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: y_2,
        value: Any
    ) {
        value as SyncSubscriptionStatusData
        writer.R0("syncSubscriptionStatus")
        d_2.c(PlanQueryAdapter, false).b(writer, customScalarAdapters, value.syncSubscriptionStatus)
    }
}
