/*
 * Builds a new GetAchievementsUseCase on each get() call, taking the current value from both
 * providers; a provider supplying another type fails the cast.
 */
package com.landeto.redi.data.achievement;

import com.landeto.redi.data.user.UserRepository;

import javax.inject.Provider;

import app.units.TimeProvider;

public final class GetAchievementsUseCase_Factory implements Provider {
    private Provider userRepositoryProvider;
    private Provider timeProvider;

    @Override
    public final Object get() {
        return new GetAchievementsUseCase((UserRepository)this.userRepositoryProvider.get(), (TimeProvider)this.timeProvider.get());
    }
}
