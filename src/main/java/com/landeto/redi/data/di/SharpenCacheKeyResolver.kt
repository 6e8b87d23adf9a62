package com.landeto.redi.data.di

import c7.d_2

/**
 * Adds nothing to d_2; all behaviour is inherited unchanged.
 */
object SharpenCacheKeyResolver : d_2()
