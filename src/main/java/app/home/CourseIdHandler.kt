/*
 * Handles one result for the top-level view model. Mode 0 casts the value to String and dispatches
 * CourseSelected2. Any other mode casts it to Throwable, logs it and dispatches an ErrorState
 * built from its message with false.
 */
package app.home

import com.landeto.redi.ui.home.TopLevelViewModel
import app.flow2.StringValue
import timber.log.Timber

class CourseIdHandler(private val viewModel: TopLevelViewModel, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                viewModel.dispatch(CourseSelected2(value as String))
            }

            else -> {
                val throwable = value as Throwable
                Timber.e(throwable, "Error setting unpublished visibility")
                viewModel.dispatch(ErrorState(StringValue("Data refresh did not complete. ${throwable.message}"), false))
            }
        }
    }
}
