/*
 * Describes the Courses GraphQL query for an Apollo client, with six optional paging, filter and
 * sort arguments. rootField supplies the selection set taken from CoursesConnection, and adapter
 * parses the response into CoursesData. serializeVariables hands the whole query object to a
 * shared input writer. The operation text comes from a companion CardOperationIdentifier, and id
 * returns a constant string, so neither depends on the argument values.
 */
package app.graphql

import app.adapter.CoursesAdapter
import app.adapter.GraphqlInputWriters
import app.graphql.types.QueryType
import app.graphql2.CoursesConnection
import app.ui3.CardOperationIdentifier
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter

/**
 * Every argument defaults to Optional.Absent, so CoursesQuery() with no arguments is valid. As a data class,
 * all six arguments take part in equality.
 */
public data class CoursesQuery(
  public val first: Optional<Int?> = Optional.Absent,
  public val last: Optional<Int?> = Optional.Absent,
  public val after: Optional<String?> = Optional.Absent,
  public val before: Optional<String?> = Optional.Absent,
  public val filter: Optional<app.graphql.types.ListCoursesFilterInput?> = Optional.Absent,
  public val sort: Optional<app.graphql.types.ListCoursesSortOrder?> = Optional.Absent,
) : Query<app.graphql.CoursesData> {
  /**
   * The root is named "data" and typed as the schema's Query type, so parsing starts at the
   * response's top-level data object.
   */
  public override fun rootField(): CompiledField {
    return CompiledField.Builder("data", QueryType.type).selections(CoursesConnection.coursesQuerySelections).build()
  }

  /**
   * obj(false) wraps CoursesAdapter as an object adapter without Apollo's buffering.
   */
  public override fun adapter(): Adapter<app.graphql.CoursesData> = CoursesAdapter.obj(false)

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Passes this rather than single fields, so the writer reads every argument from the query
    // itself and must handle any argument added here.
    GraphqlInputWriters.writeCoursePageSortFilterInput(writer, customScalarAdapters, this)
  }

  /**
   * The same constant is returned for every instance, whatever its arguments.
   */
  public override fun id(): String =
      "8dbf565f0c2b29b026eb431bec932b924537c0c54548bc0d5ded6fece4441d7d"

  /**
   * Delegates to the companion DOCUMENT_FORMAT, so every instance returns the same operation text.
   */
  public override fun document(): String = DOCUMENT_FORMAT.document()

  public override fun name(): String = "Courses"

  companion object {
    /**
     * Created once with the companion object and shared by all CoursesQuery instances.
     */
    public val DOCUMENT_FORMAT: CardOperationIdentifier =
        CardOperationIdentifier(7, 0)
  }
}
