/*
 * Tracks navigation and pops the current entry. It then opens the stack confirmation sheet with a
 * pop count chosen by mode.
 */
package app.home.list

import com.ramcosta.composedestinations.navigation.DestinationsNavigator as ProfileNavigator
import app.course.sync.TrackerBase
import com.ramcosta.composedestinations.spec.Direction

class StackConfirmationAction(private val session:TrackerBase, private val navController:ProfileNavigator, private val mode:Int):()->Unit {
	override fun invoke() {
		session.trackNavigation()
		navController.popBackStack()
		// Mode 0 gives 1 and any other mode gives 2, so with mode 0 the route reads
		// stack_confirmation_sheet?onDismissPopCount=1.
		val onDismissPopCount: Int? = if (mode == 0) 1 else 2
		// A missing pop count is written as the encoded null placeholder.
		navController.navigate(Direction("stack_confirmation_sheet?onDismissPopCount=" + (onDismissPopCount?.toString() ?: "%02null%03")).route)
	}
}
