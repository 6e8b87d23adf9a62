/*
 * Creates a new DbCourseListDataSourceV2 on each get call. It pulls the database, the persisted
 * app state source, the user state source and the time provider from four a_2 sources. It
 * implements a_2 rather than javax.inject.Provider, so it fits wherever that interface is
 * expected.
 */
package com.landeto.redi.data.v2.courses.component;

import com.landeto.redi.data.state.PersistedAppStateDataSource;
import com.landeto.redi.data.user.DbUserStateDataSource;
import com.landeto.redi.data.v2.db.SharpenDatabase;

import pn.a_2;

import app.units.TimeProvider;

public final class DbCourseListDataSourceV2_Factory implements a_2 {
    private a_2 dbProvider;
    private a_2 persistedAppStateDataSourceProvider;
    private a_2 timeProvider;
    private a_2 userStateDataSourceProvider;

    /**
     * The argument order is database, persisted state, user state, time. The field declaration
     * order differs, so match by name when editing.
     */
    public DbCourseListDataSourceV2_Factory(a_2 dbProvider, a_2 persistedAppStateDataSourceProvider,
            a_2 userStateDataSourceProvider, a_2 timeProvider) {
        this.dbProvider = dbProvider;
        this.persistedAppStateDataSourceProvider = persistedAppStateDataSourceProvider;
        this.userStateDataSourceProvider = userStateDataSourceProvider;
        this.timeProvider = timeProvider;
    }

    @Override
    public final Object get() {
        return new DbCourseListDataSourceV2(
                (SharpenDatabase) this.dbProvider.get(),
                (PersistedAppStateDataSource) this.persistedAppStateDataSourceProvider.get(),
                (DbUserStateDataSource) this.userStateDataSourceProvider.get(),
                (TimeProvider) this.timeProvider.get()
        );
    }
}
