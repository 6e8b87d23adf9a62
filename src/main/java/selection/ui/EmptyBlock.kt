/*
 * Provides a no-op extension lambda on e0_2 that ignores its Boolean argument.
 */
package selection.ui

import app.ui.compose3.e0_2

val EmptyBlock: e0_2.(Boolean) -> Unit = {}
