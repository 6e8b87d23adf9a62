/*
 * Turns the repository's categorized achievement stream for one book into a flat list of award
 * items, dropping other item kinds and reordering the list on every emission.
 */
package com.landeto.redi.data.achievement

import ae.i

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveAchievements constructor(
    private val achievements: AchievementsRepository
) : i<ObserveAchievements.Params, AchievementItem.Award>() {

    data class Params(val bookContentId: String)

    override fun createObservable(params: Params): Flow<List<AchievementItem.Award>> {
        return achievements
            .observeWithCategories(params.bookContentId)
            .map {
                // Kotlin's sorts are stable, so the last sort decides first: newest unlockedAt
                // leads and achievements without one go last, with ties broken by
                // achievementComparator and then by type sortOrder.
                it.asSequence()
                    .filterIsInstance<AchievementItem.Award>()
                    .map { it.achievement }
                    .sortedBy { it.type.sortOrder }
                    .sortedWith(achievementComparator())
                    .sortedByDescending { (it as? CompletedAchievement)?.unlockedAt }
                    .toList()

            }
            .map { it.map { AchievementItem.Award(it) } }
    }
}
