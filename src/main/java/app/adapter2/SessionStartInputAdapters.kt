/*
 * Serializes three session-start input types that carry the same two fields, card URN and
 * platform, into an object the caller has opened. Each adapter's toJson pulls those two values out
 * and hands them to the file-private writeCardPlatform. That keeps the key names, their order and
 * the URN encoding in one place, so a change there reaches all three. None of them can read JSON,
 * and fromJson throws for each.
 */
package app.adapter2

import app.graphql.types.StartActiveRecallSessionInput
import app.graphql.types.StartQuizSessionInput
import app.graphql.types.StartSolutionReviewSessionInput
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Writes a StartQuizSessionInput variable: the card's URN, then the platform's raw value. */
public object CardSessionPlatformAdapter : Adapter<StartQuizSessionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartQuizSessionInput {
    // Input types are only serialized, so asking to parse one is an error.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartQuizSessionInput) {
    writeCardPlatform(writer, customScalarAdapters, value.cardUrn, value.platform.rawValue)
  }
}

/** Writes a StartActiveRecallSessionInput variable: the card's URN, then the platform's raw value. */
public object CardPlatformAdapter : Adapter<StartActiveRecallSessionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartActiveRecallSessionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartActiveRecallSessionInput) {
    writeCardPlatform(writer, customScalarAdapters, value.cardUrn, value.platform.rawValue)
  }
}

/** Writes a StartSolutionReviewSessionInput variable: the card's URN, then the platform's raw value. */
public object CardSessionAdapter : Adapter<StartSolutionReviewSessionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartSolutionReviewSessionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartSolutionReviewSessionInput) {
    writeCardPlatform(writer, customScalarAdapters, value.cardUrn, value.platform.rawValue)
  }
}

/**
 * Writes cardUrn and then platform. The URN uses the adapter that customScalarAdapters holds for
 * the URN scalar, while platform goes out as a plain JSON string.
 */
private fun writeCardPlatform(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, cardUrn: String, platform: String) {
  writer.name("cardUrn")
  customScalarAdapters.responseAdapterFor<String>(UrnType.type).toJson(writer, customScalarAdapters, cardUrn)
  writer.name("platform")
  writer.value(platform)
}
