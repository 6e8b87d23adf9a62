/*
 * Describes the Subjects GraphQL query. Its seven optional arguments are handed, as the whole
 * query object, to GraphqlInputWriters.writeCourseSearchInput. SubjectsResponseAdapter parses the
 * reply into SubjectsData, following the subjectsSelections tree reached through the
 * SubjectsSelections import alias. Its document value comes from CourseSectionsDocument, the same
 * kind SearchCoursesQuery uses.
 */
package app.graphql

import app.adapter.GraphqlInputWriters
import app.adapter.SubjectsResponseAdapter
import app.graphql.types.QueryType
import app.graphql2.ChoiceChange as SubjectsSelections
import app.graphql.types.ListFilterInput
import app.graphql.types.ListSubjectsFilterInput
import app.graphql.types.ListSubjectsSortOrder
import app.ui3.CourseSectionsDocument
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Every argument defaults to Optional.Absent, so SubjectsQuery() is valid and callers pass only the ones
 * they set.
 */
data class SubjectsQuery(
    val first: Optional<Int?> = Optional.Absent, 
    val last: Optional<Int?> = Optional.Absent, 
    val after: Optional<String?> = Optional.Absent, 
    val before: Optional<String?> = Optional.Absent, 
    val filter: Optional<ListSubjectsFilterInput?> = Optional.Absent, 
    val sort: Optional<ListSubjectsSortOrder?> = Optional.Absent,
    val courseFilter: Optional<ListFilterInput?> = Optional.Absent
    ) : Query<app.graphql.SubjectsData> {
    override fun rootField() : CompiledField {
        return CompiledField.Builder("data", QueryType.type).selections(SubjectsSelections.subjectsSelections).build()
    }

    override fun adapter(): Adapter<app.graphql.SubjectsData> {
        return SubjectsResponseAdapter.obj(false)
    }

    /**
     * Which of the seven values appear in the variables is up to that writer. For example,
     * SubjectsQuery(first = Optional.Present(20)) hands it one Present value and six Absent ones.
     */
    override fun serializeVariables(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters) {
        GraphqlInputWriters.writeCourseSearchInput(writer, customScalarAdapters, this)
    }

    /**
     * name() and id() are fixed per class, so two instances with different filters share them.
     */
    override fun name() = "Subjects"
    companion object {
        val OPERATION_VERSION = CourseSectionsDocument(0x12, 0)
    }
    override fun document(): String = OPERATION_VERSION.a()
    override fun id(): String = "7ad7d1aed2c07eaf226e88cf34ec4f53120f7d5b38751b99c9760c06213aba96"
}
