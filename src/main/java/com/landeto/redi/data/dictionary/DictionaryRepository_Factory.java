/*
 * Supplies a new DictionaryRepository on each get call, taking the data source, the coroutine
 * scope and the course repository from their providers and casting each one to the type the
 * constructor expects.
 */
package com.landeto.redi.data.dictionary;

import com.landeto.redi.data.settings.DictionaryDataSource;
import com.landeto.redi.data.v2.course.CourseRepositoryV2;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DictionaryRepository_Factory implements Provider
{
    private Provider courseRepositoryV2Provider;
    private Provider dbDataSourceProvider;
    private Provider scopeProvider;

    public DictionaryRepository get() {
        return new DictionaryRepository((DictionaryDataSource)this.dbDataSourceProvider.get(), (CoroutineScope)this.scopeProvider.get(), (CourseRepositoryV2)this.courseRepositoryV2Provider.get());
    }
}
