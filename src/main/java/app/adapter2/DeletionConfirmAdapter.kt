/*
 * Turns the account deletion input into GraphQL request variables through Apollo's Adapter. It
 * only writes: fromJson throws IllegalStateException, because input types appear only in requests.
 */
package app.adapter2

import app.graphql.types.DeleteAccountInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Writes a DeleteAccountInput variable: its one field, the user's confirmation. */
public object DeletionConfirmAdapter : Adapter<DeleteAccountInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteAccountInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteAccountInput) {
    writer.name("didConfirmToSendGlobalDeletionRequest")
    // BooleanAdapter writes the confirmation as a JSON true or false under the name written just
    // before it.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.didConfirmToSendGlobalDeletionRequest)
  }
}
