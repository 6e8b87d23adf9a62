/*
 * Turns the input that completes an email verification into GraphQL request variables through
 * Apollo's Adapter. Only the write path is usable: fromJson throws IllegalStateException, because
 * input objects never arrive in responses.
 */
package app.adapter2

import app.graphql.types.CompleteEmailVerificationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Writes a CompleteEmailVerificationInput variable: the request's token, then the code. */
public object OtpVerificationAdapter : Adapter<CompleteEmailVerificationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompleteEmailVerificationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompleteEmailVerificationInput) {
    writer.name("verificationToken")
    // StringAdapter writes a non-null String as a JSON string. Both the token and the code go
    // through it, each directly after its field name.
    StringAdapter.toJson(writer, customScalarAdapters, value.verificationToken)
    writer.name("otp")
    StringAdapter.toJson(writer, customScalarAdapters, value.otp)
  }
}
