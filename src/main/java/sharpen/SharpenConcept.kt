/*
 * Fragment data holding a concept's required id and optional title and description.
 */
package sharpen

import com.apollographql.apollo3.api.Fragment


data class SharpenConcept(
  val id: String,
  val title: String?,
  val description: String?,
) : Fragment.Data
