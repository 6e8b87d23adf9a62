/*
 * Forwards each LearnAction it receives, unchanged, to the learn view model's dispatch method.
 */
package app.home.list

import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import app.learn.LearnAction

class LearnEventForwarder(private val viewModel: LearnViewModelV2, private val mode: Int): (LearnAction)->Unit {
	override fun invoke(p1: LearnAction) {
		viewModel.dispatch(p1)
	}
}
