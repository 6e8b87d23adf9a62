package app.graphql

/**
 * Response data with one non-null viewer, so a ViewerWithProgress is always present.
 */
data class ViewerQueryData(
    val viewer: ViewerWithProgress
) : v6.t0_2 {
    // String form uses the generated response class name
    override fun toString(): String = "Data(viewer=$viewer)"
}
