/*
 * Ties a view's request to the view's window attachment: attaching relaunches the delegate's
 * request in its scope, and detaching cancels it. obtainTarget reuses the current AppPalette only
 * once after an attach, and only on the main thread. In every other case it cancels the job and
 * creates a new AppPalette.
 */
package app.view2

import android.os.Looper
import android.view.View
import androidx.lifecycle.v_2
import app.palette.AppPalette
import app.textfield.ComposeUtils
import app.ui.support.ExecuteRequest
import app.ui.support.RequestScopeHolder
import app.util.RequestDisposer
import coil.request.ViewTargetRequestDelegate
import coil.target.GenericViewTarget
import to.LaunchedJob

/**
 * A class that manages requests started with [ViewTarget]s.
 */
class ViewAttachListener(view: View) : View.OnAttachStateChangeListener {

    var target: AppPalette? = null
    var job: LaunchedJob? = null

    var delegate: ViewTargetRequestDelegate? = null
    var attached = false

    @Synchronized
    fun obtainTarget(): AppPalette {
        val target = this.target
        // Reuse clears the attached flag, so a second call without another attach creates a fresh
        // target. Calls made off the main looper always replace the target.
        if (target != null && Looper.myLooper() == Looper.getMainLooper() && attached) {
            attached = false
            return target
        }
        this.job?.cancel(null)
        this.job = null
        return AppPalette().also { this.target = it }
    }

    override fun onViewAttachedToWindow(view: View) {
        // Without a delegate, attaching does nothing and attached stays false, so obtainTarget
        // will not reuse the target.
        val delegate = delegate ?: return
        attached = true
        val requestScope = delegate.b as RequestScopeHolder
        ComposeUtils.launch(
            requestScope.scope,
            null,
            ExecuteRequest(requestScope, delegate.c),
        )
        (delegate.c.target as? GenericViewTarget)?.h()?.let(RequestDisposer::forView)?.dispose()
    }

    override fun onViewDetachedFromWindow(view: View) {
        delegate?.let { d ->
            d.f.cancel(null)
            (d.d as? v_2)?.let(d.e::c)
            d.e.c(d)
        }
    }
}
