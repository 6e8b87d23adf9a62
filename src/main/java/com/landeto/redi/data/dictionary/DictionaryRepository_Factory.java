package com.landeto.redi.data.dictionary;

import com.landeto.redi.data.settings.DictionaryDataSource;
import com.landeto.redi.data.v2.course.CourseRepositoryV2;

import inject.Provider2;

import to.e0_2;

/**
 * Builds a new DictionaryRepository on every get(). Nothing is cached here.
 */
public final class DictionaryRepository_Factory implements Provider2
{
    private Provider2 courseRepositoryV2Provider;
    private Provider2 dbDataSourceProvider;
    private Provider2 scopeProvider;

    public DictionaryRepository get() {
        // Arguments are in constructor order: data source, scope, course repository. Each
        // provider's result is cast to the parameter type.
        return new DictionaryRepository((DictionaryDataSource)this.dbDataSourceProvider.get(), (e0_2)this.scopeProvider.get(), (CourseRepositoryV2)this.courseRepositoryV2Provider.get());
    }
}
