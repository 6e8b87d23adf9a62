/*
 * Screen event carrying a tracking id that may be null; two events with null ids are equal, and a
 * null id hashes to 0.
 */
package app.player2

import app.graphql.GraphqlHelpers

class SetMuxUserTrackingId(@JvmField val muxUserTrackingId: String?) : ScreenEvent2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SetMuxUserTrackingId) {
            return false
        }
        if (muxUserTrackingId != other.muxUserTrackingId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return muxUserTrackingId?.hashCode() ?: 0
    }

    override fun toString(): String {
        // The nullable id goes through GraphqlHelpers.appendValueAndSuffix, followed by the
        // closing parenthesis.
        return GraphqlHelpers.appendValueAndSuffix(StringBuilder("SetMuxUserTrackingId(muxUserTrackingId="), muxUserTrackingId, ")")
    }
}
