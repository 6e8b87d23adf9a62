/*
 * Builds a new CourseListRepositoryV2 on each get call, taking each of its six dependencies from
 * its own Provider. Nothing is cached here, so whether instances are shared depends only on the
 * Providers supplied. The raw Provider fields are cast to their expected types inside get. The
 * field names do not always match what is cast: searchEngineProvider yields a ContentRepository,
 * and unPublishedEligibleUseCaseProvider yields a UserPropertiesUseCase.
 */
package com.landeto.redi.data.v2.courses;

import com.landeto.redi.data.di.SharpenApolloClient;
import com.landeto.redi.data.v2.courses.component.ApiCourseListDataSourceV2;
import com.landeto.redi.data.v2.courses.component.CourseListDataSourceAdapterV2;

import javax.inject.Provider;

import app.analytics.events2.ContentRepository;

import kotlinx.coroutines.CoroutineScope;

import app.deck.UserPropertiesUseCase;

public final class CourseListRepositoryV2_Factory implements Provider {
    private Provider apiClientProvider;
    private Provider apiCourseListDataSourceProvider;
    private Provider dataAdapterProvider;
    private Provider scopeProvider;
    private Provider searchEngineProvider;
    private Provider unPublishedEligibleUseCaseProvider;

    /**
     * The arguments are positional and all share the raw Provider type. Swapping two of them still
     * compiles, but get then fails with ClassCastException.
     */
    public CourseListRepositoryV2_Factory(Provider apiCourseListDataSourceProvider, Provider dataAdapterProvider,
            Provider apiClientProvider, Provider unPublishedEligibleUseCaseProvider, Provider scopeProvider,
            Provider searchEngineProvider) {
        this.apiCourseListDataSourceProvider = apiCourseListDataSourceProvider;
        this.dataAdapterProvider = dataAdapterProvider;
        this.apiClientProvider = apiClientProvider;
        this.unPublishedEligibleUseCaseProvider = unPublishedEligibleUseCaseProvider;
        this.scopeProvider = scopeProvider;
        this.searchEngineProvider = searchEngineProvider;
    }

    @Override
    public final Object get() {
        // Calls get once on each of the six Providers, in the repository constructor's argument
        // order. A Provider that yields the wrong type throws ClassCastException at its cast,
        // before the repository is created.
        return new CourseListRepositoryV2(
                (ApiCourseListDataSourceV2) this.apiCourseListDataSourceProvider.get(),
                (CourseListDataSourceAdapterV2) this.dataAdapterProvider.get(),
                (SharpenApolloClient) this.apiClientProvider.get(),
                (UserPropertiesUseCase) this.unPublishedEligibleUseCaseProvider.get(),
                (CoroutineScope) this.scopeProvider.get(),
                (ContentRepository) this.searchEngineProvider.get()
        );
    }
}
