package com.landeto.redi.data.di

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
}
