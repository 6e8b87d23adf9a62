package app.flow2

/**
 * A format argument of a ResourceIdValue: StringArg or IntArg (the only two kinds). Kotlin form of AbstractContent.java,
 * which stays out of the build because a Kotlin property (StringArg.value) cannot override a Java
 * getter.
 */
interface AbstractContent {
    /**
     * Returns Any, so callers must cast; IntArg hands back a boxed Integer.
     */
    val value: Any
}
