/*
 * Maps a LibrarySelectionNode. Its JSON object holds __typename, isCurrentLibrarySelection and
 * viewerProgress, plus the fields that ProductDetailsAdapter reads into minimalCourse. fromJson
 * first pulls the three named fields, then rewinds so ProductDetailsAdapter.readDetails can scan
 * the same object again. toJson writes the named fields, with the boolean and the viewerProgress
 * name passed together to GraphqlHelpers.writeBooleanField. It then hands the writer to
 * ProductDetailsAdapter.writeDetails for the remaining fields.
 */
package app.adapter

import app.graphql.GraphqlHelpers
import app.graphql.LibrarySelectionNode
import app.graphql.ViewerProgress2
import sharpen.ProductDetailsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SelectionProgressAdapter : Adapter<LibrarySelectionNode> {
  private val RESPONSE_NAMES =
    listOf(
      "__typename",
      "isCurrentLibrarySelection",
      "viewerProgress",
    )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LibrarySelectionNode {
    var typename: String? = null
    var isCurrentLibrarySelection: Boolean? = null
    var viewerProgress: ViewerProgress2? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> isCurrentLibrarySelection = BooleanAdapter.fromJson(reader,
            customScalarAdapters)
        2 -> viewerProgress = LastOpenedAdapter.obj(false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The loop has already reached the end of the object, so without this rewind readDetails would
    // find nothing to read.
    reader.rewind()
    val minimalCourse = ProductDetailsAdapter.readDetails(reader, customScalarAdapters)
    // !! on the three named fields throws NullPointerException if any is missing; minimalCourse is
    // used as readDetails returned it.
    return LibrarySelectionNode(
      __typename = typename!!,
      isCurrentLibrarySelection = isCurrentLibrarySelection!!,
      viewerProgress = viewerProgress!!,
      minimalCourse = minimalCourse,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LibrarySelectionNode,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("isCurrentLibrarySelection")
    // No writer.name("viewerProgress") appears here because that name is passed to this helper, so
    // the LastOpenedAdapter call must come straight after it.
    GraphqlHelpers.writeBooleanField(value.isCurrentLibrarySelection, BooleanAdapter,
        writer, customScalarAdapters, "viewerProgress")
    LastOpenedAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.viewerProgress)
    ProductDetailsAdapter.detailFieldNames
    ProductDetailsAdapter.writeDetails(writer, customScalarAdapters, value.minimalCourse)
  }
}
