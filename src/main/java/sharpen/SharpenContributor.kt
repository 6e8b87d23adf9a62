/*
 * Fragment data holding a contributor id and two optional names.
 */
package sharpen

import com.apollographql.apollo3.api.Fragment

data class SharpenContributor(
  val id: String,
  val shortName: String?,
  val longName: String?
) : Fragment.Data
