package app.di

import app.bundle.ResourceBundleType
import kotlinx.datetime.LocalDate
import routing.RouteCodec

/** A calendar day argument (the history screen's selected date). */
val DateNavType = ResourceBundleType(RouteCodec(LocalDate.serializer()))
