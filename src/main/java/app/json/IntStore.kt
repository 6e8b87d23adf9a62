package app.json

/** Keeps whole numbers under string keys. */
interface IntStore {
    fun save(value: Int, key: String): Boolean

    fun load(key: String): Int
}
