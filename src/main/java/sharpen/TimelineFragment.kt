/*
 * Holds fragment data that groups timeline items into five lists by kind, along with the
 * __typename.
 */
package sharpen

import com.apollographql.apollo3.api.Fragment


data class TimelineFragment(
  val __typename: String,
  val overviewVideos: List<OverviewVideo>,
  val questions: List<Question>,
  val flashcards: List<Flashcard>,
  val solutionSteps: List<SolutionStep>,
  val summarySections: List<SummarySection>,
) : Fragment.Data
