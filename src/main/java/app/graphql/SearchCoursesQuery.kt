/*
 * Describes the SearchCourses GraphQL query. A single ContentQuery value is written as the "input"
 * variable through SearchInputAdapter, and SearchQueryAdapter reads the reply into SearchData
 * along searchCoursesSelections.
 */
package app.graphql

import app.adapter2.SearchInputAdapter
import app.adapter.SearchQueryAdapter
import app.graphql.types.ContentQuery
import app.graphql.types.QueryType
import app.graphql2.searchCoursesSelections
import app.ui3.CourseSectionsDocument
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SearchCoursesQuery(
    val input: ContentQuery
    ) : Query<app.graphql.SearchData> {
    override fun rootField() : CompiledField {
        return CompiledField.Builder("data", QueryType.type).selections(searchCoursesSelections).build()
    }

    override fun adapter(): Adapter<app.graphql.SearchData> {
        return SearchQueryAdapter.obj(false)
    }

    override fun serializeVariables(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters) {
        // The key is written before its value, and input is non-null, so this variable is always
        // sent.
        writer.name("input")
        SearchInputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }
    /**
     * Like SubjectsQuery, this takes its version value from CourseSectionsDocument rather than
     * from CardOperationIdentifier.
     */
    override fun document(): String = OPERATION_VERSION.a()
    override fun id(): String = "8e8653f95b7c07b1c5958f9cd932ebf68b59728af930cb43ef841db18b5a36ad"
    override fun name() = "SearchCourses"

    companion object {
        val OPERATION_VERSION = CourseSectionsDocument(0xD, 0)
    }
}
