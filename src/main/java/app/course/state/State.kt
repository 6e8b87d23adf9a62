/*
 * Immutable course state: loading flag, nullable course id and display type, and achievement
 * items.
 */
package app.course.state

import com.landeto.redi.data.achievement.AchievementItem

data class State(
    val loading: Boolean,
    val courseId: String?,
    val selectedDisplay: DisplayType?,
    val awards: List<AchievementItem>
)
