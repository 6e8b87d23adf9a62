/*
 * Carries a new awards list as a CourseAction. Equality, hash and text are all derived from that
 * list alone.
 */
package app.course.state

import com.landeto.redi.data.achievement.AchievementItem

class AwardsUpdatedEvent(val awards: List<AchievementItem>) : CourseAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AwardsUpdatedEvent) return false
        return awards == other.awards
    }

    override fun hashCode(): Int {
        return awards.hashCode()
    }

    override fun toString(): String {
        return "AwardsUpdated(awards=${awards})"
    }
}
