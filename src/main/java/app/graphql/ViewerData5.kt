package app.graphql

class ViewerData5(
    val viewer: Viewer7
) : v6.t0_2 {
    /**
     * Equality rests entirely on viewer.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewerData5) return false
        if (viewer != other.viewer) return false
        return true
    }

    override fun hashCode(): Int = viewer.hashCode()

    override fun toString(): String = "Data(viewer=$viewer)"
}
