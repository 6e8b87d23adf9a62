/*
 * Attach-state listener whose behaviour on attach and on detach is chosen by kind. The target is
 * cast to the type that kind expects, so a mismatched target throws ClassCastException when the
 * callback runs. Kinds 2 and 5 register things on attach and undo them on detach. Kinds 0, 1 and 4
 * act only on detach, and kind 3 decides on detach whether to call d(). Kinds 6 and up add target
 * as a draw listener on attach. Kinds 0, 1, 4, and 6 and up remove this listener from the view
 * once they have run, so each acts at most once per registration.
 */
package app.view

import android.os.Build
import android.view.View
import androidx.compose.ui.platform.a_2
import androidx.compose.ui.platform.k0
import app.traversal.ViewAttachState
import app.traversal.ViewParentGetter
import app.scheduling.n_2
import com.landeto.redi.R
import io.sentry.android.core.internal.util.e_2
import io.sentry.p2_2
import k3.c_2
import t1.f_2
import t1.g_2
import to.n1_2

class AttachStateListener(val target: Any, val kind: Int) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(attachedView: View) {
        when (kind) {
            0, 1 -> {
                // no-op for onViewAttachedToWindow in observers
            }
            2 -> {
                val view = target as k0
                view.f.addAccessibilityStateChangeListener(view.g)
                view.f.addTouchExplorationStateChangeListener(view.h)
                val sdkInt = Build.VERSION.SDK_INT
                // g_2.a runs only on API 30 and above, and f_2.a only on 29 and above. Below 29,
                // view.t is set to null.
                if (sdkInt >= 30) {
                    g_2.a(attachedView, 1)
                }
                val session = if (sdkInt >= 29) f_2.a(attachedView) else null
                view.t = if (session != null) {
                    p2_2(10, session, attachedView)
                } else {
                    null
                }
            }
            3 -> {}
            4 -> {}
            5 -> {
                val traverser = target as n_2
                if (traverser.v != null) {
                    val accessibilityManager = traverser.u
                    // c_2.a is called only when traverser.v and traverser.u are both set and
                    // traverser counts as attached per ViewAttachState.
                    if (accessibilityManager != null && ViewAttachState.isAttachedToWindow(traverser)) {
                        c_2.a(accessibilityManager, traverser.v)
                    }
                }
            }
            else -> {
                val view = target as e_2
                val observer = attachedView.getViewTreeObserver()
                observer.addOnDrawListener(view)
                // Removing itself here means the draw listener is added once, on the first attach
                // after registration.
                attachedView.removeOnAttachStateChangeListener(this)
            }
        }
    }

    override fun onViewDetachedFromWindow(detachedView: View) {
        when (kind) {
            0 -> {
                val view = target as QuestionItem
                val viewTreeObserver = view.treeObserver
                if (viewTreeObserver != null) {
                    // A ViewTreeObserver that is no longer alive throws on use, so it is swapped
                    // for the view's current observer before the layout listener is removed.
                    if (!viewTreeObserver.isAlive()) {
                        view.treeObserver = detachedView.getViewTreeObserver()
                    }
                    view.treeObserver!!.removeGlobalOnLayoutListener(view.globalLayoutListener)
                }
                detachedView.removeOnAttachStateChangeListener(this)
            }
            1 -> {
                val viewTreeObserver = target as TreeObserverHolder
                val aliveObserver = viewTreeObserver.treeObserver
                if (aliveObserver != null) {
                    if (!aliveObserver.isAlive()) {
                        viewTreeObserver.treeObserver = detachedView.getViewTreeObserver()
                    }
                    viewTreeObserver.treeObserver!!.removeGlobalOnLayoutListener(viewTreeObserver.globalLayoutListener)
                }
                detachedView.removeOnAttachStateChangeListener(this)
            }
            2 -> {
                val view = target as k0
                // This undoes the kind 2 attach step: both listeners come off view.f and view.t is
                // cleared. view.H is also dropped from view.j.
                view.j.removeCallbacks(view.H)
                view.f.removeAccessibilityStateChangeListener(view.g)
                view.f.removeTouchExplorationStateChangeListener(view.h)
                view.t = null
            }
            3 -> {
                val view = target as a_2
                // Dispose unless some ancestor is marked as a pooling container
                val set = lo.w_2.g(view.getParent(), ViewParentGetter.instance)
                val it = set.iterator()
                var isInPoolingContainer = false
                while (it.hasNext()) {
                    val next = it.next()
                    if (next !is View) {
                        continue
                    }
                    val tag = next.getTag(R.id.is_pooling_container_tag)
                    // A missing or non-Boolean tag counts as false, so only an ancestor tagged
                    // true prevents view.d().
                    val boolVal = tag as? Boolean
                    if (!(boolVal ?: false)) {
                        continue
                    }
                    isInPoolingContainer = true
                    break
                }
                if (!isInPoolingContainer) {
                    view.d()
                }
            }
            4 -> {
                detachedView.removeOnAttachStateChangeListener(this)
                (target as n1_2).h(null)
            }
            5 -> {
                val traverser = target as n_2
                val touchListener = traverser.v
                if (touchListener != null) {
                    val accessibilityManager = traverser.u
                    if (accessibilityManager != null) {
                        // Unlike attach, removal does not check the attached state; it needs only
                        // v and u to be non-null.
                        c_2.b(accessibilityManager, touchListener)
                    }
                }
            }
            else -> {
                // Kinds 6 and up also remove themselves on detach, so the listener is dropped even
                // if no attach callback removed it first.
                detachedView.removeOnAttachStateChangeListener(this)
            }
        }
    }
}
