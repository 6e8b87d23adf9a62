/*
 * Creates a DbBookListDataSource from eight dependencies: the RediDatabase, the persisted app
 * state source, the user state source, an UnPublishedEligibleUseCase, the book, activity and
 * discipline DAOs, and a TimeProvider. The constructor stores them, and each get() call reads
 * every field and hands the results to a new DbBookListDataSource.
 */
package com.landeto.redi.data.book;

import com.landeto.redi.data.activity.ActivityDao;
import com.landeto.redi.data.db.RediDatabase;
import com.landeto.redi.data.discipline.DisciplineDao;
import com.landeto.redi.data.state.PersistedAppStateDataSource;
import com.landeto.redi.data.user.DbUserStateDataSource;

import gj.a_2;

import app.units.TimeProvider;

import usecase.UnPublishedEligibleUseCase;

public final class DbBookListDataSource_Factory implements a_2 {
    private a_2<ActivityDao> activityDaoProvider;

    private a_2<BookDao> bookDaoProvider;

    private a_2<RediDatabase> dbProvider;

    private a_2<DisciplineDao> disciplineDaoProvider;

    private a_2<PersistedAppStateDataSource> persistedAppStateDataSourceProvider;

    /**
     * This is the app.units TimeProvider, the same type BookDataSourceAdapter_Factory uses, not
     * the util one.
     */
    private a_2<TimeProvider> timeProvider;

    private a_2<UnPublishedEligibleUseCase> unPublishedEligibleUseCaseProvider;

    private a_2<DbUserStateDataSource> userStateDataSourceProvider;

    public DbBookListDataSource_Factory(a_2<RediDatabase> dbProvider,
            a_2<PersistedAppStateDataSource> persistedAppStateDataSourceProvider,
            a_2<DbUserStateDataSource> userStateDataSourceProvider,
            a_2<UnPublishedEligibleUseCase> unPublishedEligibleUseCaseProvider, a_2<BookDao> bookDaoProvider,
            a_2<ActivityDao> activityDaoProvider, a_2<DisciplineDao> disciplineDaoProvider,
            a_2<TimeProvider> timeProvider) {
        this.dbProvider = dbProvider;
        this.persistedAppStateDataSourceProvider = persistedAppStateDataSourceProvider;
        this.userStateDataSourceProvider = userStateDataSourceProvider;
        this.unPublishedEligibleUseCaseProvider = unPublishedEligibleUseCaseProvider;
        this.bookDaoProvider = bookDaoProvider;
        this.activityDaoProvider = activityDaoProvider;
        this.disciplineDaoProvider = disciplineDaoProvider;
        this.timeProvider = timeProvider;
    }

    @Override
    public final Object get() {
        // The argument order matches this factory's constructor parameters, from dbProvider
        // through timeProvider, not the alphabetical field declarations, and it must match the
        // DbBookListDataSource constructor.
        return new DbBookListDataSource(this.dbProvider.get(), this.persistedAppStateDataSourceProvider.get(), this.userStateDataSourceProvider.get(), this.unPublishedEligibleUseCaseProvider.get(), this.bookDaoProvider.get(), this.activityDaoProvider.get(), this.disciplineDaoProvider.get(), this.timeProvider.get());
    }
}
