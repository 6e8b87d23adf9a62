/*
 * Records whether a user has completed one stack, identified by stackId. Equality and hashing use
 * both fields.
 */
package app.course.progress

class UserStackProgress(val stackId: String, val isCompleted: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserStackProgress) return false
        if (stackId != other.stackId) return false
        if (isCompleted != other.isCompleted) return false
        return true
    }

    override fun hashCode(): Int {
        var result = stackId.hashCode()
        // isCompleted adds 1 or 0 after the multiply by 31, which keeps the hash consistent with
        // equals.
        result = 31 * result + (if (isCompleted) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "UserStackProgress(stackId=$stackId, isCompleted=$isCompleted)"
    }
}
