package app.di

import app.bundle.SerializableNavType
import kotlinx.datetime.LocalDate
import routing.RouteCodec

/** A calendar day argument (the history screen's selected date). */
val DateNavType = SerializableNavType(RouteCodec(LocalDate.serializer()))
