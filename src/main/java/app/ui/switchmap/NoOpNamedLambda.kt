/*
 * A two-argument callback taking a date and a string that ignores both.
 */
package app.ui.switchmap

import kotlinx.datetime.LocalDate as Date2
import kotlin.jvm.internal.Lambda

internal object NoOpNamedLambda : Lambda<Unit>(2),
	(Date2, String) -> Unit {
	override fun invoke(
		p1: Date2,
		p2: String
	) {
	}
}
