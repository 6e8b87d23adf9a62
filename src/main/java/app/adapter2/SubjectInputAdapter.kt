package app.adapter2

import app.graphql.GraphqlHelpers
import app.graphql.types.ListCoursesFilterInput
import v6.a_2
import v6.d_2
import v6.r0_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Writes ListCoursesFilterInput. Every field is optional, so an input with none set writes no
 * fields.
 */
object SubjectInputAdapter : a_2<ListCoursesFilterInput> {
  override fun a(reader: f_2, customScalarAdapters: y_2): ListCoursesFilterInput {
    throw GraphqlHelpers.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  /**
   * Each key is written only when its value is an r0_2. The others are left out entirely rather
   * than sent.
   */
  override fun b(writer: g_2, customScalarAdapters: y_2, value: ListCoursesFilterInput) {
    if (value.status is r0_2) {
      writer.R0("status")
      // status goes through EnumAdapter. The remaining scalar fields use d_2.i, and subjectIds
      // nests d_2 wrappers.
      d_2.d(d_2.b(EnumAdapter)).e(writer, customScalarAdapters, value.status)
    }
    if (value.title is r0_2) {
      writer.R0("title")
      d_2.d(d_2.i).e(writer, customScalarAdapters, value.title)
    }
    if (value.description is r0_2) {
      writer.R0("description")
      d_2.d(d_2.i).e(writer, customScalarAdapters, value.description)
    }
    if (value.subjectId is r0_2) {
      writer.R0("subjectId")
      d_2.d(d_2.i).e(writer, customScalarAdapters, value.subjectId)
    }
    if (value.subjectIds is r0_2) {
      writer.R0("subjectIds")
      d_2.d(d_2.b(d_2.a(d_2.a))).e(writer, customScalarAdapters, value.subjectIds)
    }
    if (value.keywordId is r0_2) {
      writer.R0("keywordId")
      d_2.d(d_2.i).e(writer, customScalarAdapters, value.keywordId)
    }
    if (value.keywordName is r0_2) {
      writer.R0("keywordName")
      d_2.d(d_2.i).e(writer, customScalarAdapters, value.keywordName)
    }
    if (value.brandId is r0_2) {
      writer.R0("brandId")
      d_2.d(d_2.i).e(writer, customScalarAdapters, value.brandId)
    }
    if (value.titleId is r0_2) {
      writer.R0("titleId")
      d_2.d(d_2.i).e(writer, customScalarAdapters, value.titleId)
    }
    if (value.creditId is r0_2) {
      writer.R0("creditId")
      d_2.d(d_2.i).e(writer, customScalarAdapters, value.creditId)
    }
  }
}
