/*
 * Describes the GetStackConceptDescription query, which takes a courseId, optional first and after
 * values and a required filter, and decodes its result into StacksData2 through StacksAdapter.
 * Writing the variables is left to GraphqlInputWriters, which receives the whole query object, so
 * any change to the constructor properties has to be matched there. The document text comes from
 * OPERATION_ID.
 */
package app.graphql

import app.adapter.GraphqlInputWriters
import app.adapter.StacksAdapter
import app.graphql.types.ListStacksFilterInput
import app.graphql.types.QueryType
import app.graphql2.ConceptFieldSets
import app.ui3.CourseSectionsDocument
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetStackConceptDescriptionQuery(
    val courseId: String,
    val first: Optional<Int?>,
    val after: Optional<String?>,
    val filter: ListStacksFilterInput,
) : Query<app.graphql.StacksData2> {
    companion object {
        val OPERATION_ID: CourseSectionsDocument = CourseSectionsDocument(9, 0)
    }

    override fun name(): String = "GetStackConceptDescription"

    /**
     * The root field uses QueryType with ConceptFieldSets.stacksSelections and sets no conditions
     * or arguments at the root.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).condition(listOf()).arguments(listOf()).selections(ConceptFieldSets.stacksSelections).build()

    override fun adapter(): Adapter<app.graphql.StacksData2> = StacksAdapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole query goes to the shared writer; filter is a plain ListStacksFilterInput and
        // therefore always present, while first and after are Optional.
        GraphqlInputWriters.writeCourseFilterInput(writer, customScalarAdapters, this@GetStackConceptDescriptionQuery)
    }

    override fun document(): String = OPERATION_ID.identifier()

    override fun id(): String = "9d2e6bcaf7e277fa99772c1f6737aac402ea5f93409741274fd184901771c1ff"
}
