/*
 * Describes the CourseInfo GraphQL query for Apollo. It writes the single courseId variable,
 * builds the root field from the shared course selections, and parses the response into CourseData
 * through CourseFieldAdapter.
 */
package app.graphql

import app.adapter.CourseFieldAdapter
import com.apollographql.apollo3.api.Query
import app.graphql2.CourseDetailSelections
import app.graphql.types.QueryType
import app.ui3.CardOperationIdentifier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField

data class CourseInfoQuery(
    val courseId: String
) : Query<CourseData> {
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.Companion.type()).selections(CourseDetailSelections.courseSelections).build()

    /**
     * obj(false) wraps CourseFieldAdapter as an unbuffered object adapter for the response data.
     */
    override fun adapter(): Adapter<CourseData> = CourseFieldAdapter.obj(false)

    /**
     * Writes only the courseId key and value, so the writer must already have a JSON object open.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("courseId")
        StringAdapter.toJson(writer, customScalarAdapters, courseId)
    }

    override fun name(): String = "CourseInfo"

    /**
     * The document text comes from the shared DOCUMENT identifier, not from a literal string.
     */
    override fun document(): String = DOCUMENT.operationDocument()

    override fun id(): String = "856c8904a9238c9a001c7f2c8ac3b8d2432cb35f7b32f09aef707ea5caf31779"

    companion object {
        val DOCUMENT = CardOperationIdentifier(6, 0)
    }
}
