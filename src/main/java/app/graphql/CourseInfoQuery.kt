package app.graphql

import app.adapter.CourseFieldAdapter
import app.graphql.json.JsonWriter
import app.graphql.support.Adapters
import app.graphql.support.ContentQueryBuilder
import app.graphql.support.CustomScalarAdapters
import app.graphql.support.FieldNode
import app.graphql.support.JsonAdapter
import app.graphql2.CourseDetailSelections
import app.graphql.types.QueryType
import app.ui3.CardOperationIdentifier

data class CourseInfoQuery(
    val courseId: String
) : ContentQueryBuilder {
    /**
     * Root field named data, typed as Query, with no arguments or conditions.
     */
    override fun rootField(): FieldNode =
        FieldNode(
            "data",
            QueryType.Companion.type(),
            null,
            emptyList(),
            emptyList(),
            CourseDetailSelections.courseSelections
        )

    override fun responseAdapter(): JsonAdapter<Data> = Adapters.obj(CourseFieldAdapter, false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key must match the courseId variable that the operation document declares.
        writer.name("courseId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, courseId)
    }

    override fun name(): String = "CourseInfo"

    override fun document(): String = DOCUMENT.operationDocument()

    /**
     * Fixed identifier for this operation; it must stay paired with the document.
     */
    override fun operationId(): String = "856c8904a9238c9a001c7f2c8ac3b8d2432cb35f7b32f09aef707ea5caf31779"

    companion object {
        val DOCUMENT = CardOperationIdentifier(6, 0)
    }
}
