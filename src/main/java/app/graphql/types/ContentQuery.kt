package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * The search input: the content asked about, optionally narrowed to one content type and to a
 * depth of related content.
 */
data class ContentQuery(
  val contentId: String,
  val contentType: Optional<ExploreContentTypeOutput?> = Optional.Absent,
  val recursiveDepth: Optional<Int?> = Optional.Absent,
)
