package sharpen

import com.apollographql.apollo3.api.Fragment

/** The SummarySection fragment: a summary section's id and its items. */
data class SharpenSummarySection(
  val id: String,
  val summaryItems: List<SummaryItemWrapper>,
) : Fragment.Data
