/*
 * Describes the CourseById query. It serializes a courseId plus an optional stackFilter and
 * decodes the response into CourseData3 through CourseAdapter2. The root selection tree comes from
 * CourseSectionsSelections.courseSelections, and document() takes its value from OPERATION_ID.
 */
package app.graphql

import app.adapter.CourseAdapter2
import app.adapter2.StatusInputAdapter
import app.graphql.types.QueryType
import app.graphql2.CourseSectionsSelections
import app.operation.OperationIdentifier
import app.graphql.types.ListFilterInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * courseId is always written; stackFilter is written only when it is an Optional.Present, so otherwise the
 * variable is left out.
 */
data class CourseByIdQuery(
    val courseId: String,
    val stackFilter: Optional<ListFilterInput?>,
) : Query<CourseData3> {
    companion object {
        val OPERATION_ID: OperationIdentifier = OperationIdentifier(6, 0)
    }

    override fun name(): String = "CourseById"

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).condition(listOf()).arguments(listOf()).selections(CourseSectionsSelections.courseSelections).build()

    override fun adapter(): Adapter<CourseData3> = CourseAdapter2.obj(false)

    /**
     * Variables are written in a fixed order with courseId first, and each name call must come
     * before its value.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("courseId")
        StringAdapter.toJson(writer, customScalarAdapters, courseId)
        // stackFilter is only written when a value is present
        if (stackFilter is Optional.Present) {
            writer.name("stackFilter") 
            // The adapter chain mirrors Optional<ListFilterInput?>. present() unwraps the Present
            // case and nullable() lets Optional.Present(null) be written as an explicit JSON null,
            // which the server sees differently from a variable that is left out.
            StatusInputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, stackFilter)
        }
    }

    override fun document(): String = OPERATION_ID.identifier()

    override fun id(): String = "1f3c4c8c8456574c384a0794f6d0cc1e190f083c019cd43f62363edd63d2180b"
}
