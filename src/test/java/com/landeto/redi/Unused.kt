package com.landeto.redi

import java.lang.reflect.Proxy

/** Test helper: an instance of interface [T] for a dependency that the tested path never calls; any call fails. */
inline fun <reified T> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as T
