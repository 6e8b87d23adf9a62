/*
 * Fragment data holding a total count, previous and next page flags, and optional cursors at each
 * end.
 */
package sharpen

import com.apollographql.apollo3.api.Fragment


data class SharpenPaging(
  val totalCount: Int,
  val hasNextPage: Boolean,
  val endCursor: String?,
  val hasPreviousPage: Boolean,
  val startCursor: String?,
) : Fragment.Data
