package app.animation

/**
 * The per-frame block of a progress animation: hands each animated value to [onUpdate] (the
 * velocity is not used). [kind] is the caller's variant; every kind forwards the same way.
 */
class ProgressUpdate(val kind: Int, private val onUpdate: (Float) -> Unit) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) = onUpdate(value)
}
