package app.graphql

import v6.t0_2

data class ViewerData4(
  val viewer: Viewer5,
) : t0_2 {
  /**
   * Labelled Data in the printed form, so the class name never appears in logs.
   */
  override fun toString(): String = "Data(viewer=$viewer)"
}
