/*
 * Keyword fragment data with id, validity flag and name, all non-null.
 */
package sharpen

import com.apollographql.apollo3.api.Fragment


data class SharpenKeyword(
  val id: String,
  val isValid: Boolean,
  val name: String
) : Fragment.Data
