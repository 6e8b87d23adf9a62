package app.graphql

import v6.t0_2

data class ViewerData(
    val viewer: Viewer2,
) : t0_2 {
    /**
     * Printed as Data(viewer=...), not under the class name ViewerData.
     */
    override fun toString(): String = "Data(viewer=$viewer)"
}
