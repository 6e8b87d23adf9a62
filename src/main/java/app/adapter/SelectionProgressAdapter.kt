package app.adapter

import app.data.json.Adapters
import app.data.json.CustomScalarAdapters
import app.data.json.JsonAdapter
import app.data.json.JsonReader
import app.data.json.JsonWriter
import app.graphql.GraphqlHelpers
import app.graphql.LibrarySelectionNode
import app.graphql.ViewerProgress2
import sharpen.ProductDetailsAdapter

/**
 * Reads the three listed fields, then ProductDetailsAdapter.readDetails fills minimalCourse from
 * what follows.
 */
object SelectionProgressAdapter : JsonAdapter<LibrarySelectionNode> {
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
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // Since this is a Boolean, false is a valid value. Only absence trips the !! below.
        1 -> isCurrentLibrarySelection = Adapters.BooleanAdapter.fromJson(reader,
            customScalarAdapters)
        2 -> viewerProgress = Adapters.adapterOf(LastOpenedAdapter, false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Keep this between the loop and readDetails, which continues from the position this leaves.
    reader.skipValue()
    val minimalCourse = ProductDetailsAdapter.readDetails(reader, customScalarAdapters)
    return LibrarySelectionNode(
      typename = typename!!,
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
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("isCurrentLibrarySelection")
    // "viewerProgress" is passed to writeBooleanField here, and the adapter call below writes no
    // name of its own. Keep the two calls together and in this order.
    GraphqlHelpers.writeBooleanField(value.isCurrentLibrarySelection, Adapters.BooleanAdapter,
        writer, customScalarAdapters, "viewerProgress")
    Adapters.adapterOf(LastOpenedAdapter, false).toJson(writer, customScalarAdapters,
        value.viewerProgress)
    ProductDetailsAdapter.DETAIL_FIELDS
    ProductDetailsAdapter.writeDetails(writer, customScalarAdapters, value.minimalCourse)
  }
}
