/*
 * Turns the onboarding start input into GraphQL request variables through Apollo's Adapter. It
 * only writes: fromJson throws IllegalStateException, because input types only appear in requests.
 */
package app.adapter2

import app.graphql.types.StartOnboardingInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Writes a StartOnboardingInput variable: its one field, the platform's raw value. */
public object PlatformAdapter : Adapter<StartOnboardingInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartOnboardingInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartOnboardingInput) {
    writer.name("platform")
    // The enum is written as its rawValue string, with no adapter lookup.
    writer.value(value.platform.rawValue)
  }
}
