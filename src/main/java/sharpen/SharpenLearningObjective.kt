package sharpen

import v6.d0_2

/**
 * title may be null. id is always required.
 */
data class SharpenLearningObjective(
  val id: String,
  val title: String?,
) : d0_2
