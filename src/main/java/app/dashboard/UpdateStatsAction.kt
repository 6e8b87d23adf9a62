package app.dashboard

import app.cache.CacheDisciplineList

data class UpdateStatsAction(val data: CacheDisciplineList) : ScreenEvent2 {
    /**
     * Drops the "Action" suffix from the log name and prints only data.
     */
    override fun toString(): String = "UpdateStats(data=$data)"
}
