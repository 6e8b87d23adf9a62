package app.dialog

import kotlin.jvm.functions.Function1

// Ignores the value it is given.
class ValueExtractor : Function1<androidx.compose.ui.unit.TextUnit, Unit> {
    /**
     * The body is empty, so the given value has no effect.
     */
    override fun invoke(value: androidx.compose.ui.unit.TextUnit) {
    }

    /**
     * The extractor is stateless, so one shared instance serves every caller.
     */
    companion object {
        @JvmField
        val INSTANCE = ValueExtractor()
    }
}
