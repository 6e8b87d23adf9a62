/*
 * Creates a CourseDataSourceAdapterV2 from a TimeProvider supplied through a Provider2,
 * constructing a new adapter on every get() call.
 */
package com.landeto.redi.data.v2.course.component;

import inject.Provider2;

import app.units.TimeProvider;

public final class CourseDataSourceAdapterV2_Factory implements Provider2 {
  private Provider2 timeProvider;

  public CourseDataSourceAdapterV2_Factory(Provider2 timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public final Object get() {
    return new CourseDataSourceAdapterV2((TimeProvider) timeProvider.get());
  }
}
