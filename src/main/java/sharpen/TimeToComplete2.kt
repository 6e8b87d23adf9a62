/*
 * Holds a typename and an optional seconds count. toString prints the label "TimeToComplete".
 */
package sharpen

data class TimeToComplete2(
  public val __typename: String,
  public val seconds: Int?,
) {
  override fun toString(): String = "TimeToComplete(__typename=" + __typename + ", seconds=" + seconds + ")"
}
