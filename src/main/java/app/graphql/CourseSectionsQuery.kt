/*
 * Describes the CourseSections query for Apollo. It holds the course id plus paging and filter
 * variables, and hands variable serialization to GraphqlInputWriters. Responses are parsed by
 * CourseWrapperAdapter2 into CourseData2, and the root field's selection set comes from
 * CourseSectionsSelections2.
 */
package app.graphql

import app.adapter.CourseWrapperAdapter2
import app.adapter.GraphqlInputWriters
import app.graphql.types.QueryType
import app.graphql2.CourseSectionsSelections2
import app.ui3.CourseSectionsDocument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter

/**
 * Only courseId is required. Every paging and filter argument defaults to Optional.Absent, which
 * Apollo treats as an unset variable rather than an explicit null.
 */
data class CourseSectionsQuery(
  val courseId: String,
  val first: Optional<Int?> = Optional.Absent,
  val last: Optional<Int?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent,
  val before: Optional<String?> = Optional.Absent,
  val filter: Optional<app.graphql.types.ListFilterInput?> = Optional.Absent,
) : Query<app.graphql.CourseData2> {
  override fun id(): String = "ae3a251f33f4ffcfb2b0d0206f2f9c1e69a2509067c36443028fe8b44419b291"

  override fun name(): String = "CourseSections"

  /**
   * Delegates to the companion DOCUMENT value, invoking it as a function on each call.
   */
  override fun document(): String = DOCUMENT()

  /**
   * obj(false) wraps the adapter as a non-buffered object adapter.
   */
  override fun adapter(): Adapter<app.graphql.CourseData2> = CourseWrapperAdapter2.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GraphqlInputWriters.writeCourseListInput(writer, customScalarAdapters, this)
  }

  // name, type, alias, condition, arguments, selections
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(CourseSectionsSelections2.courseSelections).build()

  companion object {
    val DOCUMENT: CourseSectionsDocument = CourseSectionsDocument(6, 0)
  }
}
