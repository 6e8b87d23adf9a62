/*
 * Turns a ResetCourseProgressInput into request JSON carrying only its courseUrn, encoded by the
 * adapter that the scalar registry gives for UrnType.
 */
package app.adapter2

import app.graphql.types.ResetCourseProgressInput
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Writes [ResetCourseProgressInput]; input types cannot be read back. */
public object CourseUrnWrapperAdapter : Adapter<ResetCourseProgressInput> {
  /**
   * Any attempt to read this type from a response stops here with IllegalStateException, whatever
   * the reader holds.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetCourseProgressInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ResetCourseProgressInput,
  ) {
    // The name is emitted before the value, and no object is opened here, so this must run inside
    // an object the caller has begun.
    writer.name("courseUrn")
    customScalarAdapters.responseAdapterFor<Any>(UrnType.type).toJson(writer, customScalarAdapters, value.courseUrn)
  }
}
