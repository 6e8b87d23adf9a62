/*
 * Next-award state wrapping the chosen achievement, null when none matched.
 */
package app.completion

import com.landeto.redi.data.user.AwardModel

internal data class Award(val achievement: AwardModel.NextAward?) :
    NextAwardState
