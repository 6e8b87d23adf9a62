/*
 * Stores achievements in the Room database through AchievementDao, running every write and delete
 * inside db.withTransaction while reads go straight to the DAO. write stamps each achievement with
 * the given book content id, and retrieve exposes a Flow of the rows for one key. The has* checks
 * query the stored rows for a book and an achievement key.
 */
package com.landeto.redi.data.achievement

import androidx.room.withTransaction

import com.landeto.redi.data.db.RediDatabase
import com.landeto.redi.data.repository.DataSource

import kotlinx.datetime.Instant as i

import kotlinx.coroutines.flow.Flow

import app.units.startOfWeek
import app.units.toInstant
import app.units.toLocalDate
import kotlinx.datetime.TimeZone

class DbAchievementDataSource(
    private val db: RediDatabase,
    private val achievementDao: AchievementDao
) : DataSource.Db<String, List<DbAchievement>, List<DbAchievement>>() {

    override suspend fun deleteAll() {
        db.withTransaction {
            achievementDao.clearAll()
        }
    }

    /**
     * Only key and completed are copied from each input, so the bookContentId argument replaces
     * whatever id the input rows carried; an empty list inserts nothing.
     */
    override suspend fun write(bookContentId: String, achievements: List<DbAchievement>) {
        db.withTransaction {
            achievementDao.insertAchievements(
                achievements.map {
                    DbAchievement(
                        key = it.key,
                        bookContentId = bookContentId,
                        completed = it.completed
                    )
                }.toTypedArray()
            )
        }
    }

    override fun retrieve(key: String): Flow<List<DbAchievement>> {
        return achievementDao.observeAchievements(key) as Flow<List<DbAchievement>>
    }

    override suspend fun delete(key: String) {
        db.withTransaction {
            achievementDao.deleteAchievement(key)
        }
    }

    /**
     * Whether a stored achievement of the given streak type has a normalized completion time equal to [date].
     */
    fun hasStreakAchievement(bookContentId: String, type: AchievementType.Streak, date: i?): Boolean {
        // Each completion time is moved to the start of its week in the system time zone before
        // comparing, so date must itself be a week-start instant to match: a Wednesday completion
        // matches only the instant at which its week starts.
        return (achievementDao.findAchievements(bookContentId, type.key) as List<DbAchievement>).any {
            it.completed.toLocalDate(TimeZone.currentSystemDefault()).startOfWeek().toInstant(TimeZone.currentSystemDefault()) == date
        }
    }

    fun hasAchievement(bookContentId: String, key: String): Boolean {
        return achievementDao.findAchievements(bookContentId, key).isNotEmpty()
    }

    suspend fun writeSingle(achievement: DbAchievement) {
        db.withTransaction {
            achievementDao.insertAchievements(arrayOf(achievement))
        }
    }

    suspend fun getAchievements(
        bookContentId: String,
        rangeStart: i,
        rangeEnd: i
    ): List<DbAchievement> {
        return achievementDao.queryAchievements(bookContentId, rangeStart, rangeEnd)
    }
}
