/*
 * Converts CourseProgressNode from an object that has three named keys plus the fields of a
 * fragment. fromJson picks up "__typename", "isCurrentLibrarySelection" and "viewerProgress" as
 * they arrive. When selectName reports no further listed key, the reader is rewound,
 * ProductDetailsAdapter.readDetails parses the object again into minimalCourse, and all four
 * values are assembled. toJson writes the three keys and then the fragment's fields into the same
 * object.
 */
package app.adapter

import sharpen.ProductDetailsAdapter
import app.graphql.CourseProgressNode
import app.graphql.GraphqlHelpers
import app.graphql.ViewerProgress
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ViewerStatusAdapter : Adapter<CourseProgressNode> {
  /**
   * List positions match the when branches 0, 1 and 2 in fromJson.
   */
  val RESPONSE_NAMES = listOf("__typename", "isCurrentLibrarySelection", "viewerProgress")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseProgressNode {
    var typename: String? = null
    var isCurrentLibrarySelection: Boolean? = null
    var viewerProgress: ViewerProgress? = null

    // The loop only exits through the return in the else branch, so nothing follows it.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> isCurrentLibrarySelection = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // viewerProgress is parsed unbuffered through obj(false).
        2 -> viewerProgress = ViewerProgressAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> {
          // The fragment's fields are read again from the start of this object.
          reader.rewind()
          val minimalCourse = ProductDetailsAdapter.readDetails(reader, customScalarAdapters)
          // Each of the three listed keys must have been seen, else its !! throws
          // NullPointerException; they are checked only after the fragment read.
          return CourseProgressNode(
            __typename = typename!!,
            isCurrentLibrarySelection = isCurrentLibrarySelection!!,
            viewerProgress = viewerProgress!!,
            minimalCourse = minimalCourse
          )
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseProgressNode) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("isCurrentLibrarySelection")
    // The boolean goes out through GraphqlHelpers.writeBooleanField, which also receives the
    // string "viewerProgress", the key that follows.
    GraphqlHelpers.writeBooleanField(value.isCurrentLibrarySelection, BooleanAdapter, writer, customScalarAdapters, "viewerProgress")
    ViewerProgressAdapter.obj(false).toJson(writer, customScalarAdapters, value.viewerProgress)
    // ProductDetailsAdapter.writeDetails adds minimalCourse's fields directly into this object,
    // with no key of its own.
    ProductDetailsAdapter.writeDetails(writer, customScalarAdapters, value.minimalCourse)
  }
}
