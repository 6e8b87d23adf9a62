/*
 * Reads and writes the timeline fragment, which holds a __typename and five lists. Each list pairs
 * an element adapter with obj(), which opens and closes each element's object, and list(), which
 * walks the JSON array. The abstract class exposes only static read and write in its companion.
 * Read accepts keys in any order but then demands all six through !!, so a response missing any
 * list throws. Write emits them in FIELD_NAMES order.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

abstract class SharpenSummaryAdapter : Adapter<TimelineFragment> {
  companion object {
    /**
     * The when branches in read use these positions, from 0 for __typename to 5 for
     * summarySections.
     */
    val FIELD_NAMES = listOf("__typename", "overviewVideos", "questions", "flashcards", "solutionSteps", "summarySections")

    @JvmStatic
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimelineFragment {
      // members
      var typename: String? = null
      // The lists start null so an absent key differs from an empty array. For example, [] becomes
      // an empty list and passes the !! check, while a missing key fails it.
      var overviewVideos: List<OverviewVideo>?=null
      var questions : List<Question>?=null
      var flashcards : List<Flashcard>?=null
      var solutionSteps : List<SolutionStep>?=null
      var summarySections : List<SummarySection>?=null


      loop@ while (true){
        when(reader.selectName(FIELD_NAMES)){
          0 -> typename = StringAdapter.fromJson(reader,customScalarAdapters)
          // Each field is tied to the element adapter named on its line. write uses the same
          // pairing, so changing one side requires changing the other.
          1 -> overviewVideos = WatchActivityAdapter.obj().list().fromJson(reader,customScalarAdapters)
          2 -> questions = DailyStatsAdapter.obj().list().fromJson(reader,customScalarAdapters)
          3 -> flashcards = ActivityAdapter.obj().list().fromJson(reader,customScalarAdapters)
          4 -> solutionSteps = ProgressStatsAdapter.obj().list().fromJson(reader,customScalarAdapters)
          // SharpenActivityAdapter expects to be inside the element object already, so the obj()
          // wrapper here is required.
          5 -> summarySections = SharpenActivityAdapter.obj().list().fromJson(reader,customScalarAdapters)
          else -> break@loop
        }
      }

      // return object
      return TimelineFragment(
        __typename = typename!!,
        overviewVideos = overviewVideos!!,
        questions = questions!!,
        flashcards = flashcards!!,
        solutionSteps = solutionSteps!!,
        summarySections = summarySections!!
      )




    }

    @JvmStatic
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TimelineFragment
    ) {

      // Splitting into two with blocks does not change the output. All six names are written in
      // sequence into the object the caller has open.
      with(writer) {
        name("__typename")
        StringAdapter.toJson(this,customScalarAdapters,value.__typename)
      }
      with(writer){
        name("overviewVideos")
        WatchActivityAdapter.obj().list().toJson(this,customScalarAdapters,value.overviewVideos)
        name("questions")
        DailyStatsAdapter.obj().list().toJson(this,customScalarAdapters,value.questions)
        name("flashcards")
        ActivityAdapter.obj().list().toJson(this,customScalarAdapters,value.flashcards)
        name("solutionSteps")
        ProgressStatsAdapter.obj().list().toJson(this,customScalarAdapters,value.solutionSteps)
        name("summarySections")
        SharpenActivityAdapter.obj().list().toJson(this,customScalarAdapters,value.summarySections)
      }
    }
  }
}
