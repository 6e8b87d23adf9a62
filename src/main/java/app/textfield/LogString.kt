package app.textfield

/**
 * The value as it may stand in a log: an email keeps its first letter and its domain
 * ("j***@example.com"), any other text only its first letter; null stays "null".
 */
fun String?.toLogString(): String {
    if (this == null) return "null"
    val at = indexOf('@')
    return if (at > 0) take(1) + "***" + substring(at) else take(1) + "***"
}
