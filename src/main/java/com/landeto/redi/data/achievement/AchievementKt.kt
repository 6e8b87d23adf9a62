/*
 * Holds two private orderings. Completed achievements sort newest unlock first, with non-completed
 * ones, whose key is null, after them. Upcoming achievements compare by their own count, score or
 * needed streak, with nulls last.
 */
package com.landeto.redi.data.achievement

private val CompletedAchievementSorter: Comparator<Achievement> =
    compareByDescending { (it as? CompletedAchievement)?.unlockedAt }

private val UpcomingAchievementSorter = Comparator<UpcomingAchievement?> { g1, g2 ->
    // two nulls are equal
    if (g1 == null && g2 == null) return@Comparator 0

    // nulls sort last
    if (g1 == null) return@Comparator 1
    if (g2 == null) return@Comparator -1

    // same award
    if (g1.awardModel == g2.awardModel) return@Comparator 0

    // same kind: compare by its own measure
    if (g1 is CountBased && g2 is CountBased) return@Comparator (g1.count compareTo g2.count)

    if (g1 is ScoreBased && g2 is ScoreBased) return@Comparator (g1.score compareTo g2.score)

    if (g1 is UpcomingAchievement.Streak && g2 is UpcomingAchievement.Streak) return@Comparator (g1.needs compareTo g2.needs)

    // mixed kinds
    when {
        // A count-based goal with count 1 precedes a score-based one, and any other count follows
        // it.
        g1 is CountBased && g2 is ScoreBased -> if (g1.count == 1) -1 else 1
        g1 is ScoreBased && g2 is CountBased -> if (g2.count == 1) 1 else -1
        // Streaks precede count-based goals, and other mixed pairs such as streak against score
        // compare equal.
        g1 is UpcomingAchievement.Streak && g2 is CountBased -> return@Comparator -1
        g1 is CountBased && g2 is UpcomingAchievement.Streak -> return@Comparator 1
        else -> 0
    }
}
