/*
 * Serializes a CompleteOnboardingInput into an object the caller opened. Reading it back throws,
 * since the type is only sent.
 */
package app.adapter2

import app.graphql.types.CompleteOnboardingInput
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

/** Writes a CompleteOnboardingInput variable: the profile, the chosen courses, and the goals and times when present. */
public object UserProfileAdapter : Adapter<CompleteOnboardingInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompleteOnboardingInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompleteOnboardingInput) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("email")
    // email is written with AnyAdapter, which picks the JSON form from the runtime type of the
    // value.
    AnyAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("courseUrns")
    // list() writes a JSON array and passes each URN through the adapter registered for the URN
    // scalar.
    customScalarAdapters.responseAdapterFor<Any>(UrnType.type).list().toJson(writer, customScalarAdapters, value.courseUrns)
    if (value.studyGoals is Optional.Present) {
      writer.name("studyGoals")
      // The adapters compose from the outside in: present() unwraps the Optional, nullable()
      // writes null for Present(null), and list() writes the array of goals, each one through
      // StudyGoalTypeAdapter.
      StudyGoalTypeAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.studyGoals)
    }
    if (value.studyTimes is Optional.Present) {
      writer.name("studyTimes")
      StudyTimeTypeAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.studyTimes)
    }
  }
}
