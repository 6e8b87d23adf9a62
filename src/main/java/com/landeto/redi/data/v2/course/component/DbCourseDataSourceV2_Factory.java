/*
 * Builds a DbCourseDataSourceV2 from three Provider2 sources: the SharpenDatabase, a CourseDao and
 * a UserPropertiesUseCase. Each get() call draws from all three providers and constructs a new
 * data source with the results.
 */
package com.landeto.redi.data.v2.course.component;

import com.landeto.redi.data.v2.course.model.CourseDao;
import com.landeto.redi.data.v2.db.SharpenDatabase;

import app.deck.UserPropertiesUseCase;

import inject.Provider2;

public final class DbCourseDataSourceV2_Factory implements Provider2 {
  private Provider2 dbProvider;

  private Provider2 courseDaoProvider;

  private Provider2 unPublishedEligibleUseCaseProvider;

  public DbCourseDataSourceV2_Factory(Provider2 dbProvider,
      Provider2 courseDaoProvider,
      Provider2 unPublishedEligibleUseCaseProvider) {
    this.dbProvider = dbProvider;
    this.courseDaoProvider = courseDaoProvider;
    this.unPublishedEligibleUseCaseProvider = unPublishedEligibleUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The database and the DAO arrive through separate providers, so nothing here ties the
    // CourseDao to the given SharpenDatabase instance.
    return new DbCourseDataSourceV2((SharpenDatabase) dbProvider.get(), (CourseDao) courseDaoProvider.get(), (UserPropertiesUseCase) unPublishedEligibleUseCaseProvider.get());
  }
}
