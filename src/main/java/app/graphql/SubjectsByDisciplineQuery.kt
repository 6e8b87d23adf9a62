/*
 * Describes the SubjectsByDiscipline query. It sends one required disciplineId and four Optional
 * variables, first, after, courseFilter and subjectFilter, and DisciplineWrapperAdapter decodes
 * the reply into DisciplineData. Serializing is delegated to
 * GraphqlInputWriters.writeDisciplineCourseInput with the whole query, so constructor changes must
 * be reflected there. Root selections come from SubjectFieldSets.disciplineSelections.
 */
package app.graphql

import app.adapter.DisciplineWrapperAdapter
import app.adapter.GraphqlInputWriters
import app.graphql.types.ListFilterInput
import app.graphql.types.QueryType
import app.graphql2.SubjectFieldSets
import app.ui3.CardOperationIdentifier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SubjectsByDisciplineQuery(
    val disciplineId: String,
    val first: Optional<Int?>,
    val after: Optional<String?>,
    val courseFilter: Optional<ListFilterInput?>,
    val subjectFilter: Optional<ListFilterInput?>,
) : Query<app.graphql.DisciplineData> {
    companion object {
        /**
         * Here OPERATION_ID is a CardOperationIdentifier rather than the identifier types used by
         * the other operations, and document() reads it through identifier().
         */
        val OPERATION_ID: CardOperationIdentifier = CardOperationIdentifier(18, 0)
    }

    override fun name(): String = "SubjectsByDiscipline"

    /**
     * No root arguments are set, so disciplineId and the filters reach the server only as
     * serialized variables.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).condition(listOf()).arguments(listOf()).selections(SubjectFieldSets.disciplineSelections).build()

    override fun adapter(): Adapter<app.graphql.DisciplineData> = DisciplineWrapperAdapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The writer receives the whole query; disciplineId is the only plain String, and the
        // other four variables are Optional values.
        GraphqlInputWriters.writeDisciplineCourseInput(writer, customScalarAdapters, this@SubjectsByDisciplineQuery)
    }

    override fun document(): String = OPERATION_ID.identifier()

    override fun id(): String = "b2982500d3edf0c042153c18c553bdcf6a49a7faaabce9b1ce71a11622ae4bb6"
}
