/*
 * Converts the top-level response object that holds a single completeOnboarding field to and from
 * CompleteOnboardingData. Reading hands the nested object to TypenameOnlyRecordAdapter through an
 * unbuffered obj wrapper, and writing emits the same field name through the same wrapper.
 */
package app.adapter

import app.graphql.CompleteOnboarding
import app.graphql.CompleteOnboardingData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CompleteOnboardingAdapter : Adapter<CompleteOnboardingData> {
  val responseNames = listOf("completeOnboarding")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompleteOnboardingData {
    var completeOnboarding: CompleteOnboarding? = null
    loop@while (true) {
      when (reader.selectName(responseNames)) {
        0 -> completeOnboarding = TypenameOnlyRecordAdapter.obj(false).fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // The field is required: if the response had no completeOnboarding key, the local is still
    // null and the !! throws a NullPointerException instead of returning a partial result.
    return CompleteOnboardingData(
      completeOnboarding = completeOnboarding!!
    )

  }


  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CompleteOnboardingData) {
    writer.name("completeOnboarding")
    TypenameOnlyRecordAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.completeOnboarding)
  }
}
