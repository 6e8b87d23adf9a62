package app.review

/** An exception used when a review attempt has been completed, but unsuccessfully. */
public class ReviewCompletedUnsuccessfullyException : Exception() {
    override val message: String = "Review attempt completed unsuccessfully."

    /**
     * Equality compares only message, which is a constant, so all instances are equal. hashCode is
     * consistent with that.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReviewCompletedUnsuccessfullyException) {
            return false
        }
        return message == other.message
    }

    override fun hashCode(): Int = message.hashCode()

    override fun toString(): String = "ReviewCompletedUnsuccessfullyException(message=$message)"
}
