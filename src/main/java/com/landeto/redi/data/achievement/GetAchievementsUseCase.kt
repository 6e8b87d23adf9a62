/*
 * Turns the awards result from UserRepository into a flat list of headings and award entries, laid
 * out by category or by month as Params.use selects. Each catalog award becomes a completed entry
 * if the user earned its type, else an uncompleted one. Months are computed in TimeProvider's
 * zone. A failed awards result yields an empty list.
 */
package com.landeto.redi.data.achievement

import com.landeto.redi.data.user.UserRepository
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import kotlinx.datetime.Clock
import app.paramflow.ParamLoader
import app.graphql.types.AwardCategoryType
import app.units.TimeProvider
import app.units.firstOfMonth
import app.units.toInstant
import app.units.toLocalDate

class GetAchievementsUseCase(
    private val userRepository: UserRepository,
    private val timeProvider: TimeProvider,
) : ParamLoader<GetAchievementsUseCase.Params, List<AchievementItem>>() {
    /**
     * Both branches read with CacheFirst; callers wanting another policy call the grouping methods
     * directly.
     */
    override suspend fun fetch(params: Params): List<AchievementItem> = when (params.use) {
        Use.Category -> {
            getWithCategoryGrouping(params.courseId, FetchPolicy.CacheFirst)
        }
        Use.Monthly -> {
            getWithMonthlyGrouping(params.courseId, FetchPolicy.CacheFirst)
        }
    }

    suspend fun getWithCategoryGrouping(courseId: String, policy: FetchPolicy): List<AchievementItem> {
        val awards = userRepository.getAwards(policy).getOrNull() ?: return emptyList()

        // Maps each earned type to its earnedAt; if a type was earned more than once, associateBy
        // keeps the last one in the list.
        val achievedByType = awards.userAwards.associateBy({ it.type }, { it.earnedAt })

        val awardsByCategory = awards.awards.groupBy { it.category }.mapValues {
            it.value.map { award ->
                val achievedAt = achievedByType[award.type]
                if (achievedAt != null) {
                    AchievementItem.Award(CompletedAchievement(courseId, award, achievedAt))
                } else {
                    AchievementItem.Award(UncompletedAchievement(courseId, award))
                }
            }
        }

        // Each heading is emitted even when its category has no awards, and awards in any category
        // outside these four are left out.
        return listOf(
            listOf(AchievementItem.CategoryHeading(AwardCategoryType.STREAKS)),
            awardsByCategory[AwardCategoryType.STREAKS] ?: emptyList(),
            listOf(AchievementItem.CategoryHeading(AwardCategoryType.LEARN)),
            awardsByCategory[AwardCategoryType.LEARN] ?: emptyList(),
            listOf(AchievementItem.CategoryHeading(AwardCategoryType.QUIZ)),
            awardsByCategory[AwardCategoryType.QUIZ] ?: emptyList(),
            listOf(AchievementItem.CategoryHeading(AwardCategoryType.PROFILE)),
            awardsByCategory[AwardCategoryType.PROFILE] ?: emptyList(),
        ).flatten()
    }

    /**
     * Months come out newest first because groupBy keeps the order in which keys first appear in
     * the sorted list; for example, awards of different types earned on 15 March, 2 March and 20
     * February give a March heading with two entries, then a February heading.
     */
    suspend fun getWithMonthlyGrouping(courseId: String, policy: FetchPolicy): List<AchievementItem> {
        val zone = timeProvider.zone()
        val awards = userRepository.getAwards(policy).getOrNull() ?: return emptyList()

        val items = awards.userAwards
            .sortedByDescending { it.earnedAt }
            .groupBy { it.earnedAt.toLocalDate(zone).firstOfMonth().toInstant(zone) }
            .flatMap { (month, monthAwards) ->
                val heading = AchievementItem.MonthHeading(month)
                // Holds the types earned in any month, so an award earned earlier is not listed as
                // unearned here.
                val awardedTypes = awards.userAwards.map { it.type }.toSet()
                // Sorting newest first makes distinctBy keep the latest earning of each type in
                // this month.
                val completed = monthAwards.distinctBy { it.type }.map { CompletedAchievement(courseId, it, it.earnedAt) }
                val uncompleted = awards.awards.filter { it.type !in awardedTypes }
                    .map { UncompletedAchievement(courseId, it) }

                // Awards not yet earned are only listed under the current month.
                val thisMonth = Clock.System.now().toLocalDate(zone).firstOfMonth() == month.toLocalDate(zone).firstOfMonth()
                // In the current month, unearned awards come before the earned ones.
                val thisMonthAwards = buildList<Achievement> {
                    if (thisMonth) addAll(uncompleted)
                    addAll(completed)
                }.map { AchievementItem.Award(it) }
                // Each month's heading is placed before that month's awards.
                listOf(heading) + thisMonthAwards
            }
        return items
    }

    data class Params(val courseId: String, val use: Use)

    sealed class Use {
        object Category : Use()
        object Monthly : Use()
    }
}
