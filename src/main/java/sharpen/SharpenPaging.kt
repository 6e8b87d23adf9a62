package sharpen

import v6.d0_2

/**
 * totalCount and both page flags are non-null, while either cursor may be null.
 */
data class SharpenPaging(
  val totalCount: Int,
  val hasNextPage: Boolean,
  val endCursor: String?,
  val hasPreviousPage: Boolean,
  val startCursor: String?,
) : d0_2
