package app.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter
import app.graphql.DeleteAccount
import app.graphql.DeleteAccountData
import json.JsonReader
import json.JsonWriter

/**
 * A single-field payload. deleteAccount is parsed by TypenameAdapter.
 */
internal object DeleteAccountDataAdapter : JsonAdapter<DeleteAccountData> {
  val RESPONSE_NAMES: List<String> = listOf("deleteAccount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteAccountData {
    var deleteAccount: DeleteAccount? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> deleteAccount = Adapters.optional(TypenameAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Throws NullPointerException when deleteAccount was null or never reached.
    return DeleteAccountData(deleteAccount = deleteAccount!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteAccountData
  ) {
    writer.name("deleteAccount")
    Adapters.optional(TypenameAdapter, false).toJson(writer, customScalarAdapters, value.deleteAccount)
  }
}
