/*
 * Handles a worked-example step's own fields inside an object that another adapter opened, without
 * being an Adapter itself. read collects id, hero and body. The hero goes through HeroAdapter,
 * which reads __typename and then rewinds to read the asset fragment, so it is wrapped with
 * obj(true). The body uses obj(false) because it is read in one pass.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes the SolutionStep fragment (a worked-example step: its hero image and its body
 * text) as name/value pairs of the enclosing object; OnSolutionStep's adapter reads __typename.
 */
object SharpenSolutionStepAdapter {
  /**
   * The position of each name is the branch number in read's when.
   */
  val fieldNames = listOf("id", "hero", "body")

  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharpenSolutionStep {
    var id: String? = null
    var hero: Hero? = null
    var body: Body? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the hero object so that HeroAdapter's rewind can return to its start.
        1 -> hero = HeroAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        2 -> body = SharpenBodyAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id is required and !! throws NullPointerException without it; hero and body may be null.
    return SharpenSolutionStep(id = id!!, hero = hero, body = body)
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SharpenSolutionStep) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("hero")
    HeroAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.hero)
    writer.name("body")
    SharpenBodyAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.body)
  }

  /** The step's hero image: __typename, then the Asset fragment read again from the same object. */
  private object HeroAdapter : Adapter<Hero> {
    private val names = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Hero {
      var typename: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Restarts at the hero object's beginning so AssetDetailsAdapter reads all of its fields,
      // including __typename.
      reader.rewind()
      val asset = AssetDetailsAdapter.fromJson(reader, customScalarAdapters)
      return Hero(__typename = typename!!, sharpenAsset = asset)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Hero) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AssetDetailsAdapter.toJson(writer, customScalarAdapters, value.sharpenAsset)
    }
  }
}
