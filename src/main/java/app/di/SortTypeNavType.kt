package app.di

import app.lambdas.SortOrder
import com.ramcosta.composedestinations.navargs.primitives.DestinationsEnumNavType

/** The scores' sort order argument: the constant's name in the route. */
val SortTypeNavType = DestinationsEnumNavType(SortOrder::class.java)
