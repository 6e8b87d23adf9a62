/*
 * Unlockable goals measured by a count, which the upcoming ordering compares directly.
 */
package com.landeto.redi.data.achievement

sealed interface CountBased : Unlockable {
    val count: Int
}
