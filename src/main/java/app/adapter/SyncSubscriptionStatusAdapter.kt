/*
 * Converts the data object holding syncSubscriptionStatus to and from SyncSubscriptionStatusData.
 * The nested object is read and written entirely by PlanQueryAdapter, unbuffered. This adapter
 * only matches the one field name and requires that it be present.
 */
package app.adapter

import app.graphql.SyncSubscriptionStatusData
import app.graphql.SyncSubscriptionStatusHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SyncSubscriptionStatusAdapter : Adapter<SyncSubscriptionStatusData> {
    val RESPONSE_KEYS = listOf("syncSubscriptionStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SyncSubscriptionStatusData {
        var syncSubscriptionStatus: SyncSubscriptionStatusHolder? = null
        loop@ while (true) {
            // Index 0 is the only stored branch. The -1 that selectName gives when no listed name
            // remains exits the loop.
            when(reader.selectName(RESPONSE_KEYS)) {
                0 -> syncSubscriptionStatus = PlanQueryAdapter.obj(false).fromJson(reader, customScalarAdapters) as SyncSubscriptionStatusHolder?
                else -> break@loop
            }
        }
        // A null or missing syncSubscriptionStatus throws NullPointerException rather than
        // yielding data without a status.
        return SyncSubscriptionStatusData(syncSubscriptionStatus = syncSubscriptionStatus!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SyncSubscriptionStatusData
    ) {
        value as SyncSubscriptionStatusData
        writer.name("syncSubscriptionStatus")
        PlanQueryAdapter.obj(false).toJson(writer, customScalarAdapters, value.syncSubscriptionStatus)
    }
}
