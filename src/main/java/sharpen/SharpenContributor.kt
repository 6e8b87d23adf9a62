package sharpen

import json.Data

/**
 * Only id is required, and either name may be null.
 */
data class SharpenContributor(
  val id: String,
  val shortName: String?,
  val longName: String?
) : Data
