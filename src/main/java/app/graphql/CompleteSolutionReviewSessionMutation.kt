/*
 * Describes one GraphQL mutation for Apollo's runtime. It carries a single input object and
 * identifies the operation by its name, a fixed id and a document taken from a shared definition.
 * The runtime calls serializeVariables to send that input as the only variable, and uses adapter()
 * to parse the reply into CompleteSolutionReviewSessionData. As a data class, two instances with
 * equal input are equal.
 */
package app.graphql

import app.adapter.CompleteSolutionReviewSessionDataAdapter
import app.adapter2.SolutionReviewInputAdapter
import app.graphql.types.MutationType
import app.graphql.types.CompleteSolutionReviewSessionInput
import app.graphql2.CompleteSolutionReviewSelections
import app.ui3.CourseSectionsDocument
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Complete a solution review session.
 */
data class CompleteSolutionReviewSessionMutation(val input: CompleteSolutionReviewSessionInput) : Mutation<CompleteSolutionReviewSessionData> {
    override fun name() = "CompleteSolutionReviewSession"

    // operation id
    override fun id() = "c0ec6660d16da23d1506acca5832d6519bb0c57f17c598866143db213a688375"

    // operation document
    override fun document() = OPERATION_DEFINITION.document()

    // root field
    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", MutationType.type()).selections(CompleteSolutionReviewSelections.completeSolutionReviewSessionSelections).build()
    }

    // writes the variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // obj(false) wraps the input adapter so it writes a JSON object without buffering. The
        // object becomes the value of the "input" key named just before, so the name call must
        // come first or the value would have no key.
        SolutionReviewInputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    // response adapter
    override fun adapter(): Adapter<CompleteSolutionReviewSessionData> {
        return CompleteSolutionReviewSessionDataAdapter.obj(false)
    }

    companion object {
        val OPERATION_DEFINITION: CourseSectionsDocument = CourseSectionsDocument(5, 0)
    }
}
