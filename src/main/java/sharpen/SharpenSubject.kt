package sharpen

import app.graphql.types.Status2
import v6.d0_2

/**
 * name and description may be null; status is always present.
 */
data class SharpenSubject  (
	val __typename: String, val id: String, val urn: String, val name: String?, val description: String?, val status: Status2
):d0_2
