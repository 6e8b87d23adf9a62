package app.graphql.types

import v6.s0_2

/**
 * Only maxResults is wrapped in s0_2; contentId and contentType are non-null and must be passed.
 */
data class RecommendationsInput(
    val contentId: String,
    val contentType: ExploreContentTypeOutput,
    val maxResults: s0_2<Int>,
)
