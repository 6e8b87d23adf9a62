/*
 * Holds one content item as Apollo fragment data: common fields, two lists and five nullable
 * on-prefixed parts.
 */
package sharpen

import app.graphql.types.ContentType2
import app.graphql.types.Status2
import com.apollographql.apollo3.api.Fragment

/**
 * The two lists are non-nullable, so an item with no objectives or keywords holds an empty list.
 */
data class SharpenContent(
    val __typename: String,
    val id: String,
    val urn: String,
    val title: String?,
    val description: Description?,
    val status: Status2,
    val contentType: ContentType2,
    val timeToComplete: TimeToComplete?,
    val learningObjectives: List<LearningObjective>,
    val keywords: List<Keyword>,
    val onFlashcard: OnFlashcard?,
    val onOverviewVideo: OnOverviewVideo?,
    val onQuestion: OnQuestion?,
    val onSolutionStep: OnSolutionStep?,
    val onSummarySection: OnSummarySection?,
) : Fragment.Data
