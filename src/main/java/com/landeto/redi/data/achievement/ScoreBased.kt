/*
 * An unlockable kind of achievement that also carries a numeric score.
 */
package com.landeto.redi.data.achievement

sealed interface ScoreBased : Unlockable {
    val score: Float
}
