package app.graphql

/**
 * Prints the same text as ViewerQueryData, so logs alone can't tell the two apart.
 */
data class ViewerMutationData(
    val viewer: ViewerAwards
) : v6.t0_2 {
    // String form uses the generated response class name
    override fun toString(): String = "Data(viewer=$viewer)"
}
