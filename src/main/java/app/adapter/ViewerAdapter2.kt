/*
 * Reads and writes a ViewerMutationData whose single field, viewer, is an object parsed by
 * ViewerAwardsAdapter. Unlike the other adapters in this package, it neither reads nor writes a
 * __typename key.
 */
package app.adapter

import app.graphql.ViewerAwards
import app.graphql.ViewerMutationData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object ViewerAdapter2 : Adapter<ViewerMutationData> {
  private val RESPONSE_FIELDS =
    listOf("viewer")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): ViewerMutationData {
    var viewer: ViewerAwards? = null

    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        // obj() wraps ViewerAwardsAdapter so the nested viewer value is read as a whole object.
        0 -> viewer = ViewerAwardsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // viewer is required: if the key never appears, viewer stays null and this !! throws.
    return ViewerMutationData(
      viewer = viewer!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ViewerMutationData,
  ) {
    writer.name("viewer")
    ViewerAwardsAdapter.obj().toJson(writer, customScalarAdapters, value.viewer)
  }
}
