package app.math

/** A part of a math table made of nodes (a row's cells); like the other math elements it parcels no file descriptors. */
abstract class MathTableSection(cells: List<Node>) : MathElement() {
    override fun describeContents(): Int = 0
}
