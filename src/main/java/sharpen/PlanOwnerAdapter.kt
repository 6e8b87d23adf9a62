/*
 * Reads and writes an Account as a flat JSON object of five required fields. fromJson accepts the
 * keys in any order and reads urn through the custom-scalar adapter registered for UrnType. It
 * matches plan and type against their enums' raw values and builds the Account once selectName
 * yields no known index, where any field still unset throws NullPointerException. toJson writes
 * the same keys in RESPONSE_NAMES order into an object the caller has opened.
 */
package sharpen

import app.graphql.types.AccountType as OwnerType
import app.graphql.types.AccountPlanType as Plan
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlanOwnerAdapter : Adapter<Account> {
    /**
     * Each name's index here is the when branch in fromJson that reads it, so the two must change
     * together.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "urn", "plan", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Account {
        var typename: String? = null
        var id: String? = null
        var urn: String? = null
        var plan: Plan? = null
        var type: OwnerType? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String
                2 -> urn = customScalarAdapters.responseAdapterFor<String>(UrnType.customScalarType()).fromJson(reader, customScalarAdapters)
                3 -> {
                    // A JSON null for plan fails here instead of leaving plan unset.
                    val rawValue = reader.nextString()!!
                    // Values this client does not know map to UNKNOWN__
                    plan = Plan.values().firstOrNull { it.rawValue == rawValue } ?: Plan.UNKNOWN__
                }
                4 -> {
                    val rawValue = reader.nextString()!!
                    type = OwnerType.values().firstOrNull { it.rawValue == rawValue } ?: OwnerType.UNKNOWN__
                }
                else -> return Account(typename!!, id!!, urn!!, plan!!, type!!)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Account) {
        writer.name("__typename")
        val stringAdapter = StringAdapter
        stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("urn")
        customScalarAdapters.responseAdapterFor<String>(UrnType.customScalarType()).toJson(writer, customScalarAdapters, value.urn)
        writer.name("plan")
        // Only the matched constant's raw value is written, so a plan read as UNKNOWN__ does not
        // write back the server's original string.
        writer.value(value.plan.rawValue)
        writer.name("type")
        writer.value(value.type.rawValue)
    }
}
