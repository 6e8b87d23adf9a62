/*
 * Groups a progress object's timeline with its weekly-diffs fragment, and toString labels the
 * result Progress, not Progress3.
 */
package app.graphql

import sharpen.WeeklyDiffs

public data class Progress3(
  public val __typename: String,
  public val timeline: Timeline,
  public val weeklyDiffsFragment: WeeklyDiffs,
) {
  public override fun toString(): String =
      "Progress(__typename=$__typename, timeline=$timeline, weeklyDiffsFragment=$weeklyDiffsFragment)"
}
