/*
 * Describes the User query for Apollo's runtime. It has one optional argument,
 * libraryCoursesFirst, which is sent only when it is set. Replies are parsed into ViewerData6
 * through the object adapter, and the root field ties the query root type to the viewer
 * selections.
 */
package app.graphql

import app.adapter.ViewerAdapter6
import app.graphql.types.QueryType
import app.graphql2.ViewerUserSelections
import app.ui3.CourseSectionsDocument
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

data class UserQuery(val libraryCoursesFirst: Optional<Int?>) : Query<app.graphql.ViewerData6> {
    override fun name() = "User"

    // operation id
    override fun id() = "cbfe1fbd1d73f08d84db88876870584137b30f32368c5219ab756bc2a960b358"

    // operation document
    override fun document() = OPERATION_DEFINITION.document()

    // root field
    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", QueryType.type()).selections(ViewerUserSelections.viewerQuerySelections).build()
    }

    // writes the variables; an absent value is not written
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Only an Optional.Present value is sent; any other Optional writes nothing, not even the key.
        if (libraryCoursesFirst is Optional.Present) {
            writer.name("libraryCoursesFirst")
            // present() unwraps the Present value and NullableIntAdapter writes it. So
            // Optional.Present(10) sends "libraryCoursesFirst": 10, and Optional.Present(null)
            // sends "libraryCoursesFirst": null, which is still written as an explicit null.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, libraryCoursesFirst)
        }
    }

    // response adapter
    override fun adapter(): Adapter<app.graphql.ViewerData6> {
        return ViewerAdapter6.obj(false)
    }

    companion object {
        val OPERATION_DEFINITION: CourseSectionsDocument = CourseSectionsDocument(25, 0)
    }
}
