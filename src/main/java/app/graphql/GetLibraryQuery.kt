/*
 * Describes the getLibrary query for Apollo. Its four Optional paging variables are written out by
 * GraphqlInputWriters. The response is parsed by ViewerAdapter into ViewerData7, and the query
 * text comes from a shared CourseSectionsDocument.
 */
package app.graphql

import app.adapter.GraphqlInputWriters
import app.adapter.ViewerAdapter
import app.graphql.types.QueryType
import app.graphql2.ViewerSelections3
import app.ui3.CourseSectionsDocument
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class GetLibraryQuery(
  public val first: Optional<Int?>,
  public val after: Optional<String?>,
  public val last: Optional<Int?>,
  public val before: Optional<String?>,
) : Query<app.graphql.ViewerData7> {
  public override fun name(): String = "getLibrary"

  public override fun document(): String = documentSpec.document()

  public override fun rootField(): CompiledField {
    // The root field is named data and typed as the Query root, with
    // ViewerSelections3.viewerSelections as its selection set.
    return CompiledField.Builder("data", QueryType.type()).selections(ViewerSelections3.viewerSelections).build()
  }

  /**
   * obj(false) wraps ViewerAdapter as an object adapter without buffering the JSON first.
   */
  public override fun adapter(): Adapter<app.graphql.ViewerData7> = ViewerAdapter.obj(false)

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole query is passed, so the writer reads first, after, last and before from this
    // instance.
    GraphqlInputWriters.writePageCursorInput(writer, customScalarAdapters, this)
  }

  public override fun id(): String =
      "7e58e55a2e968835d0f2036c37467ee099dbd2298d57587f4d2d3da100c20d1f"

  public companion object {
    /**
     * Created once in the companion and shared by every instance, so document() returns the same
     * text whatever the variables are.
     */
    public val documentSpec: CourseSectionsDocument = CourseSectionsDocument(8, 0)
  }
}
