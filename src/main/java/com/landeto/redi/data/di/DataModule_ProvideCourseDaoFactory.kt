/*
 * Dagger provider that hands out the course DAO by calling courseDao on the SharpenDatabase from
 * its provider.
 */
package com.landeto.redi.data.di

import com.landeto.redi.data.v2.course.model.CourseDao
import com.landeto.redi.data.v2.db.SharpenDatabase
import dagger.internal.Provider
import dagger.internal.Preconditions

public class DataModule_ProvideCourseDaoFactory : Provider<CourseDao> {
  private lateinit var sharpenDatabaseProvider: Provider<SharpenDatabase>

  override fun `get`(): CourseDao {
    val dao = sharpenDatabaseProvider.`get`().courseDao()
    // Throws instead of returning a null DAO.
    Preconditions.checkNotNull(dao)
    return dao
  }
}
