/*
 * Maps the response data holding one required deleteAccount object, whose contents TypenameAdapter
 * reads and writes inside an unbuffered obj wrapper.
 */
package app.adapter

import app.graphql.DeleteAccount
import app.graphql.DeleteAccountData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object DeleteAccountDataAdapter : Adapter<DeleteAccountData> {
  val RESPONSE_NAMES: List<String> = listOf("deleteAccount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteAccountData {
    var deleteAccount: DeleteAccount? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) consumes the braces around TypenameAdapter's read without buffering, so that
        // adapter reads in one forward pass.
        0 -> deleteAccount = TypenameAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // If deleteAccount was absent, the !! throws, so a response without it fails to parse instead
    // of yielding partial data.
    return DeleteAccountData(deleteAccount = deleteAccount!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteAccountData
  ) {
    writer.name("deleteAccount")
    TypenameAdapter.obj(false).toJson(writer, customScalarAdapters, value.deleteAccount)
  }
}
