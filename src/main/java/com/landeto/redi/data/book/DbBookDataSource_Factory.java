/*
 * Creates a DbBookDataSource from six Providers: the RediDatabase, the book, discipline, chapter
 * and activity DAOs, and a UserPropertiesUseCase. The constructor only stores the Providers, and
 * nothing is read until get(), which calls each Provider's get() once and passes the results to a
 * new DbBookDataSource.
 */
package com.landeto.redi.data.book;

import com.landeto.redi.data.activity.ActivityDao;
import com.landeto.redi.data.chapter.ChapterDao;
import com.landeto.redi.data.db.RediDatabase;
import com.landeto.redi.data.discipline.DisciplineDao;

import dagger.internal.Provider;

import app.deck.UserPropertiesUseCase;

public final class DbBookDataSource_Factory implements Provider {
    private Provider<ActivityDao> activityDaoProvider;

    private Provider<BookDao> bookDaoProvider;

    private Provider<ChapterDao> chapterDaoProvider;

    private Provider<RediDatabase> dbProvider;

    private Provider<DisciplineDao> disciplineDaoProvider;

    /**
     * Typed UserPropertiesUseCase here, while DbBookListDataSource_Factory types its field of the
     * same name as UnPublishedEligibleUseCase.
     */
    private Provider<UserPropertiesUseCase> unPublishedEligibleUseCaseProvider;

    public DbBookDataSource_Factory(Provider<RediDatabase> dbProvider, Provider<BookDao> bookDaoProvider,
            Provider<DisciplineDao> disciplineDaoProvider, Provider<ChapterDao> chapterDaoProvider,
            Provider<ActivityDao> activityDaoProvider, Provider<UserPropertiesUseCase> unPublishedEligibleUseCaseProvider) {
        this.dbProvider = dbProvider;
        this.bookDaoProvider = bookDaoProvider;
        this.disciplineDaoProvider = disciplineDaoProvider;
        this.chapterDaoProvider = chapterDaoProvider;
        this.activityDaoProvider = activityDaoProvider;
        this.unPublishedEligibleUseCaseProvider = unPublishedEligibleUseCaseProvider;
    }

    @Override
    public final Object get() {
        // The argument order follows the constructor parameters (database, then the book,
        // discipline, chapter and activity DAOs, then the use case), whereas the fields are
        // declared alphabetically.
        return new DbBookDataSource(this.dbProvider.get(), this.bookDaoProvider.get(), this.disciplineDaoProvider.get(), this.chapterDaoProvider.get(), this.activityDaoProvider.get(), this.unPublishedEligibleUseCaseProvider.get());
    }
}
