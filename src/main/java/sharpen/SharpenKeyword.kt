package sharpen

import v6.d0_2

/**
 * All three fields are required, so an unnamed keyword can't be built.
 */
data class SharpenKeyword(
  val id: String,
  val isValid: Boolean,
  val name: String
) : d0_2
