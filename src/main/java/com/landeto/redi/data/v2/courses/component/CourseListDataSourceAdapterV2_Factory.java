/*
 * Creates a new CourseListDataSourceAdapterV2 on each get call, using the TimeProvider obtained
 * from the stored Provider.
 */
package com.landeto.redi.data.v2.courses.component;

import javax.inject.Provider;

import app.units.TimeProvider;

public final class CourseListDataSourceAdapterV2_Factory implements Provider {
    private Provider timeProvider;

    public CourseListDataSourceAdapterV2_Factory(Provider timeProvider) {
        this.timeProvider = timeProvider;
    }

    @Override
    public final Object get() {
        return new CourseListDataSourceAdapterV2((TimeProvider) this.timeProvider.get());
    }
}
