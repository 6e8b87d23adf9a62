package sharpen

import app.graphql.types.OwnerType
import app.graphql.types.Plan
import app.graphql.types.Urn
import helpers.AdapterHelpers
import support.ReaderSupport
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object PlanOwnerAdapter : a_2<PlanOwner> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "urn", "plan", "type")

    override fun a(reader: f_2, customScalarAdapters: y_2): PlanOwner {
        var typename: String? = null
        var id: String? = null
        var urn: String? = null
        var plan: Plan? = null
        var type: OwnerType? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters) as String
                1 -> id = d_2.a.a(reader, customScalarAdapters) as String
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

    override fun b(writer: g_2, customScalarAdapters: y_2, value: PlanOwner) {
        writer.R0("__typename")
        val stringAdapter = d_2.a
        stringAdapter.b(writer, customScalarAdapters, value.__typename)
        writer.R0("id")
        stringAdapter.b(writer, customScalarAdapters, value.id)
        writer.R0("urn")
        customScalarAdapters.f(Urn.Companion.type).b(writer, customScalarAdapters, value.urn)
        AdapterHelpers.writeFieldName(writer, "plan", writer, "writer", customScalarAdapters, "customScalarAdapters")
        // Enums are written as their rawValue, the string the read side matches on; the string
        // received for an UNKNOWN__ value is not kept.
        writer.F(value.plan.rawValue)
        writer.R0("type")
        writer.F(value.type.rawValue)
    }
}
