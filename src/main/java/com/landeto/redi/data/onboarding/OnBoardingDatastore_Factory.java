/*
 * Provider that builds a fresh OnBoardingDatastore on every get() call, with no dependencies.
 */
package com.landeto.redi.data.onboarding;

import javax.inject.Provider;

public final class OnBoardingDatastore_Factory implements Provider {
    @Override
    public final Object get() {
        return new OnBoardingDatastore();
    }

    public static final class InstanceHolder {
        /**
         * One shared factory, created when InstanceHolder is first loaded.
         */
        private static final OnBoardingDatastore_Factory INSTANCE = new OnBoardingDatastore_Factory();
    }
}
