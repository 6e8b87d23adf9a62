/*
 * Declares a memberless annotation that reflection can still read at run time.
 */
package com.landeto.redi.data.di

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class SharpenV2ApiClient
