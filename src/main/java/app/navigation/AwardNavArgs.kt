package app.navigation

import app.bundle.SerializableNavType
import com.landeto.redi.data.user.AwardModel
import kotlinx.datetime.Instant
import routing.RouteCodec

/** The award shown full screen. */
object AwardNavArgs {
    val awardModelNavType = SerializableNavType(RouteCodec(AwardModel.serializer()))
}

/** When the shown award was earned. */
object CompletedAtNavArgs {
    val completedAtNavType = SerializableNavType(RouteCodec(Instant.serializer()))
}
