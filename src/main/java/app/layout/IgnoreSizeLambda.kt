package app.layout

/** Size callback that ignores the reported size. */
public final object IgnoreSizeLambda : Function1<androidx.compose.ui.unit.DpSize, Unit> {
    /**
     * Any size, including zero, is accepted and discarded.
     */
    public override fun invoke(size: androidx.compose.ui.unit.DpSize) {
    }
}
