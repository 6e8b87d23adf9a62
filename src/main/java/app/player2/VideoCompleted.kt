/*
 * Screen event recording that a video finished, with its id, the completion instant and the
 * duration in milliseconds; two instances are equal only when all three match.
 */
package app.player2

import app.graphql.GraphqlHelpers

class VideoCompleted(
    @JvmField val videoId: String,
    @JvmField val completedAt: kotlinx.datetime.Instant,
    @JvmField val durationMillis: Long,
) : ScreenEvent2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VideoCompleted) {
            return false
        }
        if (videoId != other.videoId) {
            return false
        }
        if (completedAt != other.completedAt) {
            return false
        }
        return durationMillis == other.durationMillis
    }

    override fun hashCode(): Int {
        // Adds the duration's Long hash to GraphqlHelpers.combineHash over the instant and the id
        // hash times 31; for durationMillis 1500 the first term is 1500.
        return durationMillis.hashCode() + GraphqlHelpers.combineHash(completedAt, videoId.hashCode() * 31, 31)
    }

    override fun toString(): String {
        return GraphqlHelpers.appendLongAndSuffix(
            StringBuilder("VideoCompleted(videoId=").append(videoId).append(", completedAt=").append(completedAt)
                .append(", durationMillis="),
            durationMillis,
            ")",
        )
    }
}
