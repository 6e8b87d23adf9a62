/*
 * Converts the plan field of a query result between JSON and SyncSubscriptionStatusHolder, mapping
 * the plan's string to an AccountPlanType constant by its rawValue.
 */
package app.adapter

import app.graphql.SyncSubscriptionStatusHolder
import app.graphql.types.AccountPlanType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlanQueryAdapter : Adapter<SyncSubscriptionStatusHolder> {
    val RESPONSE_NAMES = listOf("plan")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.SyncSubscriptionStatusHolder {
        var plan: AccountPlanType? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // A JSON null makes nextString return null and the !! throw, so plan must
                    // arrive as a non-null string.
                    val rawValue = reader.nextString()!!
                    // The first constant whose rawValue equals the string wins, and a value that
                    // no constant carries maps to UNKNOWN__ instead of failing.
                    plan = AccountPlanType.values().find { it.rawValue == rawValue }
                            ?: AccountPlanType.UNKNOWN__
                }
                else -> break
            }
        }
        return SyncSubscriptionStatusHolder(
                plan = plan!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.SyncSubscriptionStatusHolder) {
        writer.name("plan")
        // the enum is written as its raw string value
        writer.value(value.plan.rawValue)
    }
}
