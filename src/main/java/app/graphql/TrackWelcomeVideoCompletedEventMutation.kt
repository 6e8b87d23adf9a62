/*
 * Describes the TrackWelcomeVideoCompletedEvent mutation for Apollo. It sends a single input
 * variable and reads the reply through TrackWelcomeVideoCompletedEventAdapter into
 * TrackWelcomeVideoCompletedData. Its text comes from a shared CourseSectionsDocument, and its
 * root field is built on the Mutation root type.
 */
package app.graphql

import app.adapter.TrackWelcomeVideoCompletedEventAdapter
import app.adapter2.PlatformTimestampAdapter
import app.graphql.types.MutationType
import app.graphql.types.TrackWelcomeVideoCompletedEventInput
import app.graphql2.TrackWelcomeVideoCompletedEventSelections
import app.ui3.CourseSectionsDocument
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class TrackWelcomeVideoCompletedEventMutation(
  public val input: TrackWelcomeVideoCompletedEventInput,
) : Mutation<app.graphql.TrackWelcomeVideoCompletedData> {
  public override fun name(): String = "TrackWelcomeVideoCompletedEvent"

  public override fun document(): String = documentSpec.document()

  public override fun rootField(): CompiledField {
    // The root field is named data and typed as the Mutation root, with
    // TrackWelcomeVideoCompletedEventSelections.mutationSelections as its selection set.
    return CompiledField.Builder("data", MutationType.type()).selections(TrackWelcomeVideoCompletedEventSelections.mutationSelections).build()
  }

  public override fun adapter(): Adapter<app.graphql.TrackWelcomeVideoCompletedData> =
      TrackWelcomeVideoCompletedEventAdapter.obj(false)

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The key has to be written before the value, so the variables object ends up with an input
    // entry holding the serialized input.
    writer.name("input")
    val value = input
    // The input is written by PlatformTimestampAdapter, wrapped unbuffered through obj(false),
    // using the custom scalar adapters passed in.
    PlatformTimestampAdapter.obj(false).toJson(writer, customScalarAdapters, value)
  }

  public override fun id(): String =
      "d25d1ae46d45c34f92d89c39b700866acaaf8ac6023372595b0403ed055c1a02"

  public companion object {
    /**
     * Created once in the companion and shared by every instance, so document() returns the same
     * text for any input.
     */
    public val documentSpec: CourseSectionsDocument = CourseSectionsDocument(24, 0)
  }
}
