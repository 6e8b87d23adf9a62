package sharpen

import v6.d0_2

/**
 * Only id is required here; title and description may be null.
 */
data class SharpenConcept(
  val id: String,
  val title: String?,
  val description: String?,
) : d0_2
