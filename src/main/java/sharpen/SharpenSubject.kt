package sharpen

import app.graphql.types.Status2
import com.apollographql.apollo3.api.Fragment

/**
 * Fragment data for a subject; only name and description may be null.
 */
data class SharpenSubject  (
	val __typename: String, val id: String, val urn: String, val name: String?, val description: String?, val status: Status2
):Fragment.Data
