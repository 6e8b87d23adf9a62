package com.landeto.redi.data.di

import com.landeto.redi.data.v2.course.model.CourseDao
import com.landeto.redi.data.v2.db.SharpenDatabase
import pn.Provider
import app.units.ProvisionChecks

public class DataModule_ProvideCourseDaoFactory : Provider<CourseDao> {
  private lateinit var sharpenDatabaseProvider: Provider<SharpenDatabase>

  override fun `get`(): CourseDao {
    // This DAO comes from SharpenDatabase, not RediDatabase like the dictionary and offline DAOs.
    val dao = sharpenDatabaseProvider.`get`().courseDao()
    ProvisionChecks.checkNotNull(dao)
    return dao
  }
}
