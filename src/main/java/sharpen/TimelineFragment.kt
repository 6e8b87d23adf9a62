package sharpen

import com.apollographql.apollo3.api.Fragment


/**
 * Every list is non-null; an empty list means no items of that kind.
 */
data class TimelineFragment(
  val __typename: String,
  val overviewVideos: List<OnOverviewVideo>,
  val questions: List<OnQuestion>,
  val flashcards: List<OnFlashcard>,
  val solutionSteps: List<OnSolutionStep>,
  val summarySections: List<OnSummarySection>,
) : Fragment.Data
