/*
 * Holds one response node that pairs a card with three score percentages: oldest, latest and
 * highest. equals compares all five fields, and hashCode folds the same five with the multiplier
 * 31.
 */
package app.graphql

class Node(
    val typename: String,
    val oldestScorePercent: Int,
    val latestScorePercent: Int,
    val highestScorePercent: Int,
    val card: CardContent
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Node) {
            return false
        }
        if (this.typename != other.typename) {
            return false
        }
        if (this.oldestScorePercent != other.oldestScorePercent) {
            return false
        }
        if (this.latestScorePercent != other.latestScorePercent) {
            return false
        }
        if (this.highestScorePercent != other.highestScorePercent) {
            return false
        }
        if (this.card != other.card) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        // The Int percentages are added as they are, with no separate hashing. For example, a
        // typename hash of 10 and an oldest score of 50 give 31 * 10 + 50 = 360 before the latest
        // score is folded in.
        result = 31 * result + oldestScorePercent
        result = 31 * result + latestScorePercent
        result = 31 * result + highestScorePercent
        result = 31 * result + card.hashCode()
        return result
    }

    override fun toString(): String {
        return ("Node(__typename=$typename, oldestScorePercent=$oldestScorePercent, "
                + "latestScorePercent=$latestScorePercent, highestScorePercent=$highestScorePercent, "
                + "card=$card)")
    }
}
