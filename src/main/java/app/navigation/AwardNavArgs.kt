package app.navigation

import app.bundle.AwardModelBundleType
import app.bundle.ContentBundleType
import com.landeto.redi.data.user.AwardModel
import kotlinx.datetime.Instant
import routing.RouteCodec

/** The award shown full screen. */
object AwardNavArgs {
    val awardModelNavType = AwardModelBundleType(RouteCodec(AwardModel.serializer()))
}

/** When the shown award was earned. */
object CompletedAtNavArgs {
    val completedAtNavType = ContentBundleType(RouteCodec(Instant.serializer()))
}
