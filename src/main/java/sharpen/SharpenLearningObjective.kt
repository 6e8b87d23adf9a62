/*
 * Fragment data for a learning objective: required id, optional title.
 */
package sharpen

import com.apollographql.apollo3.api.Fragment


data class SharpenLearningObjective(
  val id: String,
  val title: String?,
) : Fragment.Data
