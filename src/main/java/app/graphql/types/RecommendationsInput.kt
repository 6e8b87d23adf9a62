package app.graphql.types

import com.apollographql.apollo3.api.Optional


/**
 * Only maxResults is wrapped in Optional; contentId and contentType are non-null and must be passed.
 */
data class RecommendationsInput(
    val contentId: String,
    val contentType: ExploreContentTypeOutput,
    val maxResults: Optional<Int>,
)
