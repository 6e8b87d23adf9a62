/*
 * Turns a ListCoursesFilterInput into request JSON fields covering ten optional filters. Each
 * filter is guarded by its own Optional.Present check, so the output holds any subset of them.
 * Keys always appear in the fixed order status, title, description, subjectId, subjectIds,
 * keywordId, keywordName, brandId, titleId, creditId. fromJson refuses to read the type back.
 */
package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.ListCoursesFilterInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object SubjectInputAdapter : Adapter<ListCoursesFilterInput> {
  /**
   * This method throws on every call, so the adapter can only be used for writing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListCoursesFilterInput {
    throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  /**
   * Each key is written only when its value is an Optional.Present. The others are left out entirely rather
   * than sent.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListCoursesFilterInput) {
    // Example: a filter with only title = Present("x") and subjectIds = Present(listOf("a", "b"))
    // yields exactly two keys, title then subjectIds, regardless of the order in which they were
    // set.
    if (value.status is Optional.Present) {
      writer.name("status")
      // status goes through EnumAdapter. The remaining scalar fields use NullableStringAdapter, and subjectIds
      // nests d_2 wrappers.
      EnumAdapter.nullable().present().toJson(writer, customScalarAdapters, value.status)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
    }
    if (value.subjectId is Optional.Present) {
      writer.name("subjectId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.subjectId)
    }
    if (value.subjectIds is Optional.Present) {
      writer.name("subjectIds")
      // Read the chain inside out. StringAdapter writes each element, list() makes an array of
      // them, nullable() permits a null list, and present() unwraps the Optional. The elements
      // themselves are non-null strings.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.subjectIds)
    }
    if (value.keywordId is Optional.Present) {
      writer.name("keywordId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.keywordId)
    }
    if (value.keywordName is Optional.Present) {
      writer.name("keywordName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.keywordName)
    }
    if (value.brandId is Optional.Present) {
      writer.name("brandId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.brandId)
    }
    if (value.titleId is Optional.Present) {
      writer.name("titleId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.titleId)
    }
    // creditId is the last key written. A new filter field needs its own guarded block here to be
    // sent at all.
    if (value.creditId is Optional.Present) {
      writer.name("creditId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.creditId)
    }
  }
}
