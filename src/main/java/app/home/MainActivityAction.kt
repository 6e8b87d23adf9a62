/*
 * Wraps a view model dispatch as a no-argument function: action type 0 requests logout, and every
 * other value dismisses the error dialog.
 */
package app.home

import com.landeto.redi.ui.home.MainActivity

class MainActivityAction(private val actionType: Int, private val activity: MainActivity): () -> Unit{

    override operator fun invoke() {
        dispatch()
    }

    fun dispatch() {
        when(actionType){
            0-> activity.viewModel.dispatch(LogoutRequest.INSTANCE)
            else-> activity.viewModel.dispatch(ErrorDialogDismissed.INSTANCE)
        }
    }
}
