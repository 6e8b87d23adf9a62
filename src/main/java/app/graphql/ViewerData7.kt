package app.graphql

import com.apollographql.apollo3.api.Query

public data class Cards(
  public val viewer: Viewer,
) : Query.Data {
  /**
   * The debug text says Data rather than Cards, like the other operation roots.
   */
  override fun toString(): String = "Data(viewer=$viewer)"
}
