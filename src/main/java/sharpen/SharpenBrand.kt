/*
 * Fragment data holding a required id and an optional name.
 */
package sharpen

import com.apollographql.apollo3.api.Fragment


data class SharpenBrand(
  val id: String,
  val name: String?,
) : Fragment.Data
