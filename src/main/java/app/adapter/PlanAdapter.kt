/*
 * Converts an account's JSON object to Account and back, turning the plan string into an
 * AccountPlanType constant and writing the constant's rawValue on the way out. Unlike the string
 * fields, plan is read through AdapterHelpers.readString and written through
 * GraphqlHelpers.writeNamedField followed by writer.value.
 */
package app.adapter

import app.graphql.Account
import app.graphql.GraphqlHelpers
import app.graphql.types.AccountPlanType
import app.ui.content.StringBuilderUtils as AdapterHelpers
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlanAdapter : Adapter<Account> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "plan")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Account {
    var __typename: String? = null
    var id: String? = null
    var plan: AccountPlanType? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> {
          val rawValue = AdapterHelpers.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
          // Raw values without a matching constant map to UNKNOWN__
          plan = AccountPlanType.values().firstOrNull { it.rawValue == rawValue } ?: AccountPlanType.UNKNOWN__
        }
        else -> break@loop
      }
    }
    // Once its field has been seen, plan is never null, because the lookup falls back to
    // UNKNOWN__; only a missing field makes this !! throw.
    return Account(
      __typename = __typename!!,
      id = id!!,
      plan = plan!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Account) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // The field name "plan" is passed here, and the next line emits the value as a plain string.
    GraphqlHelpers.writeNamedField(writer, "plan", writer, "writer", customScalarAdapters, "customScalarAdapters")
    // A plan read as UNKNOWN__ is written with UNKNOWN__'s rawValue, not the string that was
    // originally received.
    writer.value(value.plan.rawValue)
  }
}
