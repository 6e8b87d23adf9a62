/*
 * Provider whose get() always returns the fully qualified OfflineViewModel class name as a string
 * key.
 */
package com.landeto.redi.data.offline;

import javax.inject.Provider;

public final class OfflineViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public final Object get() {
        return "com.landeto.redi.data.offline.OfflineViewModel";
    }

    public static final class InstanceHolder {
        /**
         * Single shared factory, created when InstanceHolder is first loaded.
         */
        private static final OfflineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfflineViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
