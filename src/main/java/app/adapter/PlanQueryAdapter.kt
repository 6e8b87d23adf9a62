package app.adapter

import app.graphql.SyncSubscriptionStatusHolder
import app.graphql.types.AccountPlanType
import v6.a_2
import v6.y_2
import z6.f_2
import z6.g_2

object PlanQueryAdapter : a_2<SyncSubscriptionStatusHolder> {
    val RESPONSE_NAMES = listOf("plan")
    override fun a(reader: f_2, customScalarAdapters: y_2): app.graphql.SyncSubscriptionStatusHolder {
        var plan: AccountPlanType? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> {
                    // A null plan value throws here instead of falling back to UNKNOWN__.
                    val rawValue = reader.nextString()!!
                    // An unrecognised plan string maps to UNKNOWN__ rather than failing. The
                    // original text is dropped, so writing back emits UNKNOWN__'s rawValue.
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

    override fun b(writer: g_2, customScalarAdapters: y_2, value: app.graphql.SyncSubscriptionStatusHolder) {
        writer.R0("plan")
        // the enum is written as its raw string value
        writer.F(value.plan.rawValue)
    }
}
