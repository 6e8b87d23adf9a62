/*
 * One no-argument lambda class in which `kind` selects among five behaviours over two untyped
 * captures: moving a screen offset to a tab and making it current, confirming before launching a
 * close, building an `Auth`, storing a density, or pruning fade items. The casts of `first` and
 * `second` must match the kind, or `invoke` throws `ClassCastException`.
 */
package app.ui2

import app.graphql.GraphqlHelpers
import collections.ListUtils
import app.textfield.ComposeUtils
import kotlinx.coroutines.CoroutineScope
import runtime.UpdateScopeImpl
import unit.Density

class TaggedLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                invoke0()
                return Unit
            }
            1 -> {
                val auth = first as Auth
                val scope = second as CoroutineScope
                // Only when the change to `Closed` is confirmed is the close launched in `scope`;
                // the lambda returns `true` either way.
                val confirmed = auth.state.confirmChange.invoke(PageInfoRecordAdapter.Closed) as Boolean
                if (confirmed) {
                    ComposeUtils.launch(scope, null, null, CloseAction(auth, null), 3)
                }
                return true
            }
            2 -> return Auth(first as PageInfoRecordAdapter, second as (Any?) -> Any?)
            3 -> {
                invoke3()
                return Unit
            }
            else -> {
                invoke2()
                return Unit
            }
        }
    }

    fun invoke0() {
        val screenState = first as ScreenState
        val holder = screenState.offsetHolder
        val currentTab = second
        val offsets = screenState.offsets()
        // If the tab has no stored offset, the holder stays put and `targetValue` is left alone,
        // but `currentValue` still becomes the tab.
        val delta = offsets.get(currentTab) as Float?
        delta?.let(fun(it: Float) {
            OffsetHolder.moveTo(holder, it)
            screenState.targetValue.value = null
        })
        screenState.currentValue.value = currentTab
        return Unit
    }

    fun invoke3() {
        val holder = first as ScreenStateHolder
        holder.density = second as Density?
        return Unit
    }

    fun invoke2() {
        GraphqlHelpers.failIfNonNull(first)
        val state = second as FadeInFadeOutState
        val current = state.current
        if (current != null) {
            val items = state.items
            GraphqlHelpers.failIfNonNull(first)
            // This runs only when `current` is non-null. After the matching items are removed, the
            // scope's owner is asked to invalidate it, but only if both the scope and its owner
            // exist.
            ListUtils.removeMatching(ItemFilter(1), items)
            val scope = state.scope
            if (scope != null) {
                val scopeImpl = scope as UpdateScopeImpl
                val owner = scopeImpl.owner
                if (owner != null) {
                    owner.invalidate(scopeImpl, null)
                }
            }
        }
        return Unit
    }
}
