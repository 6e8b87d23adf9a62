package snapshot

/**
 * The raw JSON text of a stored or fetched state, kept as it came; toString gives the text back.
 */
data class JsonSnapshot(private val json: String) {
    override fun toString(): String = json
}
