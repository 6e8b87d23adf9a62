package app.ui2

/** Predicate that accepts every value. */
object AlwaysTrueLambda : Function1<Any, Boolean> {

    /**
     * The argument is ignored, so a filter using this keeps every element.
     */
    override fun invoke(it: Any): Boolean = true
}
