/*
 * Describes the Disciplines query for Apollo. It carries two independent sets of cursor-paging
 * arguments, one for disciplines and one for subjects, plus sort and filter inputs.
 * GraphqlInputWriters writes these variables, and DisciplinesQueryAdapter turns the response into
 * DisciplinesData. DisciplineSelections supplies the root field's selection set.
 */
package app.graphql

import app.adapter.DisciplinesQueryAdapter
import app.adapter.GraphqlInputWriters
import app.graphql.types.QueryType
import app.graphql2.PageContent as DisciplineSelections
import app.operations.OperationIdentifier
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter

/**
 * disciplineFirst, disciplineAfter, disciplineSort, disciplineFilter, subjectFilter and
 * subjectFirst have no default, so callers must pass them, even if only as Optional.Absent. The
 * remaining last, before and subjectAfter arguments default to Absent, meaning unset rather than
 * null.
 */
data class DisciplinesQuery(
  val disciplineFirst: Optional<Int?>,
  val disciplineLast: Optional<Int?> = Optional.Absent,
  val disciplineAfter: Optional<String?>,
  val disciplineBefore: Optional<String?> = Optional.Absent,
  val disciplineSort: Optional<app.graphql.types.ListDisciplinesSortOrder?>,
  val disciplineFilter: Optional<app.graphql.types.ListDisciplinesFilterInput?>,
  val subjectFilter: Optional<app.graphql.types.ListFilterInput?>,
  val subjectFirst: Optional<Int?>,
  val subjectLast: Optional<Int?> = Optional.Absent,
  val subjectAfter: Optional<String?> = Optional.Absent,
  val subjectBefore: Optional<String?> = Optional.Absent,
) : Query<app.graphql.DisciplinesData> {
  override fun id(): String = "0f5c51f2685b652cf57ba13add4ea7385877f1af98938d9f7f05fb7f32041f2e"

  override fun name(): String = "Disciplines"

  /**
   * Invokes the companion DOCUMENT value each time it is called.
   */
  override fun document(): String = DOCUMENT()

  /**
   * obj(false) wraps the object adapter without buffering the response.
   */
  override fun adapter(): Adapter<app.graphql.DisciplinesData> = DisciplinesQueryAdapter.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GraphqlInputWriters.writeDisciplineSubjectInput(writer, customScalarAdapters, this)
  }

  // name, type, alias, condition, arguments, selections
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(DisciplineSelections.disciplinesSelections).build()

  companion object {
    val DOCUMENT: OperationIdentifier = OperationIdentifier(8, 0)
  }
}
