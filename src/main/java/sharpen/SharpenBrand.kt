package sharpen

import v6.d0_2

/**
 * id is required, while name may be null.
 */
data class SharpenBrand(
  val id: String,
  val name: String?,
) : d0_2
