/*
 * Converts between a JSON object and SharpenQuestion. Unlike the other adapters, it neither reads
 * nor writes __typename. fromJson fills nullable locals as names are matched in any order. It
 * turns the type string into a QuestionType and builds the question, requiring id, type,
 * randomizeAnswers, maxSelections, prompts and answers. Nested objects go through other adapters
 * wrapped with obj(true). toJson writes every field back in the fixed order of responseNames.
 */
package sharpen

import app.graphql.types.QuestionType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object QuestionAdapter2 : Adapter<SharpenQuestion> {
  /**
   * Positions here match the when branches in fromJson; for example "prompts" at index 8 is
   * handled by branch 8.
   */
  val responseNames: List<String> = listOf("id", "type", "randomizeAnswers", "maxSelections",
      "hint", "difficulty", "correctVideoAsset", "incorrectVideoAsset", "prompts", "answers")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SharpenQuestion  {
    var id: String? = null
    var type: QuestionType? = null
    var randomizeAnswers: Boolean? = null
    var maxSelections: Int? = null
    var hint: String? = null
    var difficulty: Difficulty2? = null
    var correctVideoAsset: Thumbnail3? = null
    var incorrectVideoAsset: IncorrectVideoAsset? = null
    var prompts: List<Prompt>? = null
    var answers: List<SharpenAnswer2>? = null
    while (true) {
      when (reader.selectName(responseNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> {
              // The raw string is matched against each QuestionType.rawValue; an unmatched string
              // falls back to QuestionType.UNKNOWN__ rather than throwing.
              val typeEnumAsString = reader.nextString()!!
              type = QuestionType.values().find { it.rawValue == typeEnumAsString } ?:
              QuestionType.UNKNOWN__
          }
          2 -> randomizeAnswers = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // maxSelections is a non-null Int here, so a JSON null is not accepted.
          3 -> maxSelections = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> hint = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> difficulty = ConceptNodeAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // correctVideoAsset is read through ThumbnailAdapter into a Thumbnail3 and may be null.
          6 -> correctVideoAsset = ThumbnailAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          7 -> incorrectVideoAsset = SolutionAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // prompts and answers are required lists with no nullable() wrapper, so each must be
          // present as a JSON array.
          8 -> prompts = SharpenAssetAdapter.obj(true).list().fromJson(reader,
              customScalarAdapters)
          9 -> answers = ObjectiveWrapperAdapter.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
      }
    }
    // Any required field missing from the JSON makes its !! throw. hint, difficulty and both video
    // assets may stay null.
    return SharpenQuestion(
      id = id!!,
      type = type!!,
      randomizeAnswers = randomizeAnswers!!,
      maxSelections = maxSelections!!,
      hint = hint,
      difficulty = difficulty,
      correctVideoAsset = correctVideoAsset,
      incorrectVideoAsset = incorrectVideoAsset,
      prompts = prompts!!,
      answers = answers!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SharpenQuestion,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("type")
    // type goes out as its raw string, the same form that fromJson maps back into QuestionType.
    writer.value(value.type.rawValue)
    writer.name("randomizeAnswers")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.randomizeAnswers)
    writer.name("maxSelections")
    IntAdapter.toJson(writer, customScalarAdapters, value.maxSelections)
    writer.name("hint")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.hint)
    writer.name("difficulty")
    ConceptNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.difficulty)
    writer.name("correctVideoAsset")
    ThumbnailAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.correctVideoAsset)
    writer.name("incorrectVideoAsset")
    SolutionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.incorrectVideoAsset)
    writer.name("prompts")
    SharpenAssetAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.prompts)
    writer.name("answers")
    ObjectiveWrapperAdapter.obj(true).list().toJson(writer, customScalarAdapters,
        value.answers)
  }
}
