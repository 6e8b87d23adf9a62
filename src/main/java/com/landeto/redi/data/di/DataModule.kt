package com.landeto.redi.data.di

import android.content.Context
import app.units.CronetProviderComparator
import org.chromium.net.CronetEngine
import org.chromium.net.CronetProvider

/**
 * The app's data bindings: which server the build talks to, and the clients and interceptors
 * built for it.
 */
object DataModule {
    /** The server a build talks to, named by [value] in the build's configuration. */
    enum class ServerType(val value: String) {
        DEV("development"),
        STAGING("staging"),
        PROD("production"),
    }

    /**
     * Builds a Cronet engine from the best enabled provider: the packaged one first, then the
     * newest version. Null when there is no such provider.
     */
    @JvmStatic
    fun buildCronetEngine(context: Context): CronetEngine? =
        CronetProvider.getAllProviders(context)
            .filter { it.isEnabled && it.name != CronetProvider.PROVIDER_NAME_FALLBACK }
            .sortedWith(CronetProviderComparator(false))
            .firstOrNull()
            ?.createBuilder()
            ?.build()
}
