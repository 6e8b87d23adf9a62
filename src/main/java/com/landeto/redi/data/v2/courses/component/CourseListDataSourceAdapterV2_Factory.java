package com.landeto.redi.data.v2.courses.component;

import pn.a_2;

import app.units.TimeProvider;

public final class CourseListDataSourceAdapterV2_Factory implements a_2 {
    private a_2 timeProvider;

    /**
     * Builds a fresh adapter per call from the current time provider.
     */
    @Override
    public final Object get() {
        return new CourseListDataSourceAdapterV2((TimeProvider) this.timeProvider.get());
    }
}
