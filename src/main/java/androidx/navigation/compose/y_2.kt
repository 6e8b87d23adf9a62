/*
 * Walks `in`.x_2.W over the destination taken from the scope and returns the first non-null result
 * of that node's transition lambda, otherwise a fallback. The Boolean in stateHolder.c picks both
 * the set of node fields and whether popFallback or fallback ends the search. Nodes that are
 * neither g_2 nor e_2 contribute nothing.
 */
package androidx.navigation.compose

import kotlin.jvm.internal.Lambda
import app.ui.screen.u0_2
import app.ui.screen.v0_2

/**
 * Picks the transition of the nearest destination in the hierarchy that defines one,
 * using the pop variant while popping, and falls back to the given defaults.
 * Mode 0 selects enter transitions, any other mode exit transitions.
 */
class y_2(
    val stateHolder: h_2,
    val popFallback: Function1<p.x_2, Any?>,
    val fallback: Function1<p.x_2, Any?>,
    val mode: Int
) : Lambda<Any?>(1), Function1<p.x_2, Any?> {

    override fun invoke(scope: p.x_2): Any? {
        // Mode 0 reads scope.c() and casts results to u0_2. The other mode reads scope.a() and
        // casts to v0_2, so a fallback returning another type throws ClassCastException.
        when (mode) {
            0 -> {
                // The scope value must be an m4.k_2 whose c is a g_2, or these casts throw.
                val destination = (scope.c() as m4.k_2).c as g_2
                // When the flag is true, field n of g_2 and field r of e_2 are tried. If the first
                // node's n is null and the second's returns a transition, that one is returned;
                // popFallback runs only when every node yields null.
                if (stateHolder.c.value as Boolean) {
                    for (node in `in`.x_2.W(destination)) {
                        val transition = when (node) {
                            is g_2 -> node.n?.invoke(scope) as u0_2?
                            is e_2 -> node.r?.invoke(scope) as u0_2?
                            else -> null
                        }
                        if (transition != null) {
                            return transition
                        }
                    }
                    return popFallback.invoke(scope) as u0_2?
                }
                // When the flag is false, fields l and p are tried in the same order, with
                // fallback as the last resort.
                for (node in `in`.x_2.W(destination)) {
                    val transition = when (node) {
                        is g_2 -> node.l?.invoke(scope) as u0_2?
                        is e_2 -> node.p?.invoke(scope) as u0_2?
                        else -> null
                    }
                    if (transition != null) {
                        return transition
                    }
                }
                return fallback.invoke(scope) as u0_2?
            }

            else -> {
                val destination = (scope.a() as m4.k_2).c as g_2
                // On the exit side with the flag true, field o of g_2 and field s of e_2 are tried
                // before popFallback.
                if (stateHolder.c.value as Boolean) {
                    for (node in `in`.x_2.W(destination)) {
                        val transition = when (node) {
                            is g_2 -> node.o?.invoke(scope) as v0_2?
                            is e_2 -> node.s?.invoke(scope) as v0_2?
                            else -> null
                        }
                        if (transition != null) {
                            return transition
                        }
                    }
                    return popFallback.invoke(scope) as v0_2?
                }
                // On the exit side with the flag false, fields m and q are tried before fallback.
                for (node in `in`.x_2.W(destination)) {
                    val transition = when (node) {
                        is g_2 -> node.m?.invoke(scope) as v0_2?
                        is e_2 -> node.q?.invoke(scope) as v0_2?
                        else -> null
                    }
                    if (transition != null) {
                        return transition
                    }
                }
                return fallback.invoke(scope) as v0_2?
            }
        }
    }
}
