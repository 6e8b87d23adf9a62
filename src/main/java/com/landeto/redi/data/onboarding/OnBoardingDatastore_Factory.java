package com.landeto.redi.data.onboarding;

import pn.a_2;

public final class OnBoardingDatastore_Factory implements a_2 {
    @Override
    public final Object get() {
        // Each get() returns a new OnBoardingDatastore rather than a shared one.
        return new OnBoardingDatastore();
    }

    public static final class InstanceHolder {
        private static final OnBoardingDatastore_Factory INSTANCE = new OnBoardingDatastore_Factory();
    }
}
