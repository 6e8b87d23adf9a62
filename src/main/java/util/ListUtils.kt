package util

/**
 * The last [count] values (all of them when fewer), oldest first; a value that is not a [T]
 * (a day without a value) is given as [default].
 */
inline fun <reified T> List<Any?>.takeLastUntilInclusive(count: Int, default: T): List<T> =
    takeLast(count).map { it as? T ?: default }
