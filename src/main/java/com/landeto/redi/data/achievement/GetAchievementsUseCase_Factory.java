package com.landeto.redi.data.achievement;

import com.landeto.redi.data.user.UserRepository;

import pn.a_2;

import app.units.v_2;

public final class GetAchievementsUseCase_Factory implements a_2 {
    private a_2 userRepositoryProvider;
    private a_2 timeProvider;

    @Override
    public final Object get() {
        // Each call builds a new use case, pulling current values from both providers.
        return new GetAchievementsUseCase((UserRepository)this.userRepositoryProvider.get(), (v_2)this.timeProvider.get());
    }
}
