package app.ui.switchmap

import kotlin.jvm.internal.Lambda

/** A Function0<Unit> which does nothing when invoked. */
internal object EmptyLambda : Lambda<Unit>(0),
	() -> Unit {
	/**
	 * As an object, one shared instance serves every caller.
	 */
	override fun invoke() {}
}
