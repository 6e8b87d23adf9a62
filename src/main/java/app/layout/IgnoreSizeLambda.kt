package app.layout

/** Size callback that ignores the reported size. */
public final object IgnoreSizeLambda : Function1<m2.f_2, Unit> {
    /**
     * Any size, including zero, is accepted and discarded.
     */
    public override fun invoke(size: m2.f_2) {
    }
}
