/*
 * One page of Edge2 entries with its PageInfo7, printed by toString as Stacks.
 */
package app.graphql

public data class Stacks2(
  public val pageInfo: PageInfo7,
  public val edges: List<Edge2>,
) {
  public override fun toString(): String = "Stacks(pageInfo=$pageInfo, edges=$edges)"
}
