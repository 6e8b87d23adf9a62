package app.home.list

import app.dratalin.ProfileNavigator
import app.course.sync.TrackerBase
import executors.ParcelReader
import app.units.ContextInitializer

class StackConfirmationAction(private val session:TrackerBase, private val navController:ProfileNavigator, private val mode:Int):()->Unit {
	override fun invoke() {
		session.trackNavigation()
		// The current screen is popped before the sheet route is pushed.
		navController.navigateBack()
		// Mode 0 pops one screen on dismiss, and every other mode pops two.
		val onDismissPopCount: Int? = if (mode == 0) 1 else 2
		// A missing pop count is written as the encoded null placeholder.
		ParcelReader.navigate(navController, ContextInitializer.buildRoute("stack_confirmation_sheet?onDismissPopCount=" + (onDismissPopCount?.toString() ?: "%02null%03")).route)
	}
}
