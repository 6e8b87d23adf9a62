package progress

import app.content3.ScreenIdentifiers
import com.landeto.redi.data.achievement.Achievement
import com.landeto.redi.data.user.AwardsCollection
import com.landeto.redi.data.user.toAchievement
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Picks up to two awards to show:
 *  - If there are earned and upcoming awards, the latest earned one and the first upcoming one.
 *  - Else, if there are earned awards, the first two of them, newest first.
 *  - Else, the first two upcoming awards.
 * Missing entries are null; returns null when there are no awards at all.
 */
class AwardsPairProvider(
    val awards: AwardsCollection?,
    val state: ScreenIdentifiers
) : Lambda<Pair<Achievement?, Achievement?>?>(0),
    Function0<Pair<Achievement?, Achievement?>?> {
    public override operator fun invoke(): Pair<Achievement?, Achievement?>? {
        var viewModel: Pair<Achievement?, Achievement?>? = null
        if (awards != null) {
            val courseId = state.courseId
            if (awards.userAwards.isNotEmpty() && awards.upcomingAwards.isNotEmpty()) {
                // userAwards is known to be non-empty here, so maxBy cannot throw. It picks the
                // award with the largest earnedAt.
                var lastAward = awards.userAwards.maxBy { it.earnedAt }

                // Upcoming awards are not sorted; the first one in list order is shown.
                return Pair(
                    lastAward.toAchievement(courseId),
                    awards.upcomingAwards.first().toAchievement(courseId)
                )
            } else if (awards.userAwards.isNotEmpty()) {
                // With only one earned award, the second slot of the pair is null because
                // getOrNull is used.
                val earnedAwards = awards.userAwards.sortedByDescending { it.earnedAt }.take(2)
                .map {
                   it.toAchievement(courseId)
               }
                return Pair(
                    earnedAwards.getOrNull(0),
                    earnedAwards.getOrNull(1)
                )
            } else {
                // Reached when userAwards is empty. If upcomingAwards is also empty, the result is
                // a Pair of two nulls, not null.
                return Pair(
                    awards.upcomingAwards.getOrNull(0)?.toAchievement(courseId),
                    awards.upcomingAwards.getOrNull(1)?.toAchievement(courseId)
                )
            }
        }
        // Only reached when awards is null.
        return viewModel
    }
}
