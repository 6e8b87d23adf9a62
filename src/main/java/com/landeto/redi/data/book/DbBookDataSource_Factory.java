package com.landeto.redi.data.book;

import com.landeto.redi.data.activity.ActivityDao;
import com.landeto.redi.data.chapter.ChapterDao;
import com.landeto.redi.data.db.RediDatabase;
import com.landeto.redi.data.discipline.DisciplineDao;

import gj.a_2;

import usecase.UnPublishedEligibleUseCase;

public final class DbBookDataSource_Factory implements a_2 {
    private a_2<ActivityDao> activityDaoProvider;

    private a_2<BookDao> bookDaoProvider;

    private a_2<ChapterDao> chapterDaoProvider;

    private a_2<RediDatabase> dbProvider;

    private a_2<DisciplineDao> disciplineDaoProvider;

    private a_2<UnPublishedEligibleUseCase> unPublishedEligibleUseCaseProvider;

    /**
     * Arguments follow the constructor, not the alphabetical fields: database, then book,
     * discipline, chapter and activity DAOs, then the use case. Each get builds a new source.
     */
    @Override
    public final Object get() {
        return new DbBookDataSource(this.dbProvider.get(), this.bookDaoProvider.get(), this.disciplineDaoProvider.get(), this.chapterDaoProvider.get(), this.activityDaoProvider.get(), this.unPublishedEligibleUseCaseProvider.get());
    }
}
