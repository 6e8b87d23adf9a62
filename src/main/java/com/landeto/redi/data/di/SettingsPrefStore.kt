/*
 * Declares a marker annotation kept at run time, so reflection can read it.
 */
package com.landeto.redi.data.di

@Retention(AnnotationRetention.RUNTIME)
public annotation class SettingsPrefStore
