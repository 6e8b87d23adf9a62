package sharpen

import app.graphql.types.OwnerType
import app.graphql.types.Plan
import app.graphql.types.Urn
import helpers.AdapterHelpers
import support.ReaderSupport
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlanOwnerAdapter : Adapter<PlanOwner> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "urn", "plan", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlanOwner {
        var typename: String? = null
        var id: String? = null
        var urn: String? = null
        var plan: Plan? = null
        var type: OwnerType? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String
                // urn is read through the Urn custom scalar adapter, and the adapter registered
                // for that type writes it back.
                2 -> urn = AdapterHelpers.readCustomScalar(Urn.Companion, customScalarAdapters, reader, customScalarAdapters) as String?
                3 -> {
                    val rawValue = ReaderSupport.nextString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // Values this client does not know map to UNKNOWN__
                    plan = Plan.values().firstOrNull { it.rawValue == rawValue } ?: Plan.UNKNOWN__
                }
                4 -> {
                    val rawValue = ReaderSupport.nextString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // As with plan, an unrecognised owner type becomes UNKNOWN__ instead of
                    // failing the parse.
                    type = OwnerType.values().firstOrNull { it.rawValue == rawValue } ?: OwnerType.UNKNOWN__
                }
                else -> return PlanOwner(typename!!, id!!, urn!!, plan!!, type!!)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlanOwner) {
        writer.name("__typename")
        val stringAdapter = StringAdapter
        stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("urn")
        customScalarAdapters.responseAdapterFor<Any>(Urn.Companion.type).toJson(writer, customScalarAdapters, value.urn)
        AdapterHelpers.writeFieldName(writer, "plan", writer, "writer", customScalarAdapters, "customScalarAdapters")
        // Enums are written as their rawValue, the string the read side matches on; the string
        // received for an UNKNOWN__ value is not kept.
        writer.value(value.plan.rawValue)
        writer.name("type")
        writer.value(value.type.rawValue)
    }
}
