/*
 * Acts as a three-argument content function whose body depends on mode. Mode 0 draws optional text
 * with p6_2.b, mode 1 wraps caller content in a node built from a c1.l0_2-based modifier, modes 2
 * and 3 go through renderBoxContent, and mode 4 draws an image with
 * androidx.compose.foundation.a_2.b. invoke casts its untyped arguments to a scope whose type
 * differs per mode, an m0.j_2 and a Number holding the changed flags.
 */
package app.animation

import app.ui2.p6_2
import app.ui2.r6_2
import app.ui2.s6_2

// One class for several content lambdas; the constructor used fixes the mode.
class SectionLambda : (Any?, Any?, Any?) -> Unit {
    /**
     * Set to 0 through 4 by the constructors; invoke sends any value outside 0 to 3 to the image
     * branch.
     */
    val mode: Int
    val color: Long
    val changedFlags: Int
    /**
     * payload and extra change type with mode, and each branch casts them back to what its
     * constructor stored.
     */
    val payload: Any?
    val extra: Any?

    constructor(color: Long, changedFlags: Int, payload: String, extra: () -> Unit) {
        // Mode 3: a non-null String payload and a no-argument extra, both handed with color,
        // changedFlags and the scope to mi.j_2.
        this.mode = 3
        this.color = color
        this.changedFlags = changedFlags
        this.payload = payload
        this.extra = extra
    }

    /**
     * Mode 1: payload joins color in the node's modifier, and extra is the content invoked inside
     * that node.
     */
    constructor(color: Long, payload: c1.l0_2, extra: (Any?, Any?, Any?) -> Unit, changedFlags: Int) {
        this.mode = 1
        this.color = color
        this.payload = payload
        this.extra = extra
        this.changedFlags = changedFlags
    }

    /**
     * Mode 4: extra is the g1.f_2 passed to d0.j1_2.l1, payload the optional description, and
     * color feeds the tint.
     */
    constructor(color: Long, extra: g1.f_2, payload: String?, changedFlags: Int) {
        this.mode = 4
        this.color = color
        this.extra = extra
        this.payload = payload
        this.changedFlags = changedFlags
    }

    /**
     * Mode 2: payload is the x0.c_2 given to v.t_2.c for the content layer, and extra is the
     * content drawn there.
     */
    constructor(color: Long, payload: x0.c_2, changedFlags: Int, extra: (Any?, Any?, Any?) -> Unit) {
        this.mode = 2
        this.color = color
        this.payload = payload
        this.changedFlags = changedFlags
        this.extra = extra
    }

    /**
     * Mode 0: optional text drawn only when non-null, with extra passed to p6_2.b as its x1.d0_2.
     */
    constructor(payload: String?, color: Long, extra: x1.d0_2, changedFlags: Int) {
        this.mode = 0
        this.payload = payload
        this.color = color
        this.extra = extra
        this.changedFlags = changedFlags
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val companion = x0.j_2.c
        val flags = this.changedFlags
        when (this.mode) {
            0 -> {
                val scope = p1 as v.q1_2
                val composer = p2 as m0.j_2
                val changed = (p3 as Number).toInt()
                // Here changed = 16 has no bits in 0xe, so it becomes 20 when composer.H(scope) is
                // true or 18 otherwise; 18 and 0x5B = 18 lets composer.r() decide the bypass,
                // while 20 masks to 16 and draws.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.H(scope)) 4 else 2) else changed
                if ((dirty and 0x5B) == 18 && composer.r()) {
                    composer.v()
                } else {
                    val text = this.payload as String?
                    if (text != null) {
                        // The flags are ((flags shr 21) and 14) or ((flags shr 12) and 0x380),
                        // then (flags shl 3) and 0x380000; flags = 0x490000 gives 0x82 and
                        // 0x80000.
                        p6_2.b(
                            text,
                            scope.c(),
                            this.color,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            this.extra as x1.d0_2,
                            composer,
                            flags shr 21 and 14 or (flags shr 12 and 0x380),
                            flags shl 3 and 0x380000,
                            65528,
                        )
                    }
                }
            }
            1 -> {
                val scope = p1 as p.f0_2
                val composer = p2 as m0.j_2
                (p3 as Number).toInt()
                // Mode 1 has no bypass test, so it builds the modifier and the node on every
                // invocation.
                val modifier = androidx.compose.foundation.a_2.d(companion, this.color, this.payload as c1.l0_2)
                val content = this.extra as (Any?, Any?, Any?) -> Unit
                composer.e(733328855)
                val measurePolicy = v.t_2.c(o6.f_2.z, false, composer)
                composer.e(-1323940314)
                val keyHash = d0.j1_2.A0(composer)
                val locals = composer.z()
                val createNode = r1.g_2.b
                val nodeContent = androidx.compose.ui.layout.a_2.m(modifier)
                // If composer.s() is not an m0.d_2, d0.j1_2.J0() runs and a NullPointerException
                // ends the call before any node is created.
                if (composer.s() !is m0.d_2) {
                    d0.j1_2.J0()
                    throw NullPointerException()
                }
                composer.q()
                if (composer.l()) {
                    composer.t(createNode)
                } else {
                    composer.A()
                }
                to.i0.H1(composer, measurePolicy, r1.g_2.f)
                to.i0.H1(composer, locals, r1.g_2.e)
                val setKeyHash = r1.g_2.i
                // m4.b0_2.r runs when l() is true or f() returns something other than keyHash.
                if (composer.l() || composer.f() != keyHash) {
                    m4.b0_2.r(keyHash, composer, keyHash, setKeyHash)
                }
                m4.b0_2.t(0, nodeContent, m4.b0_2.n(composer, "composer", composer), composer, 2058660585)
                // Here flags = 0x10000 gives (16 and 0x70) or 6 = 22 for the content.
                content.invoke(androidx.compose.foundation.layout.b_2.a, composer, flags shr 12 and 0x70 or 6)
                // Every node built in this file ends with this F, G, F, F tail after its
                // e(733328855) and e(-1323940314) calls, so change both ends together.
                composer.F()
                composer.G()
                composer.F()
                composer.F()
            }
            2 -> renderBoxContent(p1 as v.x_2, p2 as m0.j_2, (p3 as Number).toInt())
            3 -> renderBoxContent(p1 as v.x_2, p2 as m0.j_2, (p3 as Number).toInt())
            else -> {
                val scope = p1 as v.u_2
                val composer = p2 as m0.j_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.v(companion, ck.b_2.b(composer).j.c)
                    val tint = io.sentry.hints.i_2.y(5, this.color)
                    val imageVector = this.extra as g1.f_2
                    val description = this.payload as String?
                    val shifted = flags shr 3
                    // This keeps the bits of flags shr 3 inside 0x70 and 0xe. imageFlags has no
                    // bits outside 0x7e, so every mask below except 0x70 yields 0, and the flag
                    // word is (imageFlags and 0x70) or 8; for example, flags = 0x100 gives 0x20,
                    // then 0x28.
                    val imageFlags = shifted and 0x70 or (shifted and 0xe)
                    composer.e(1595907091)
                    val alignment = o6.f_2.D
                    val contentScale = o6.f_2.h
                    androidx.compose.foundation.a_2.b(
                        d0.j1_2.l1(imageVector, composer),
                        description,
                        modifier,
                        alignment,
                        contentScale,
                        1.0f,
                        tint,
                        composer,
                        imageFlags and 0x380000 or
                            (imageFlags and 0x70 or 8 or (imageFlags and 0x380) or (imageFlags and 0x1c00) or
                                (0xe000 and imageFlags) or (0x70000 and imageFlags)),
                        0,
                    )
                    composer.F()
                }
            }
        }
    }

    /**
     * Mode 3, the only other mode invoke sends here, draws through p6_2.a, wrapping an mi.j_2 in
     * to.i0.y0. Mode 2 emits two nodes in sequence, the scrim layer and then the gradient layer
     * with the caller's content. Both use mode 0's dirty and bypass test.
     */
    @Suppress("UNCHECKED_CAST")
    fun renderBoxContent(
        scope: v.x_2,
        composer: m0.j_2,
        changed: Int,
    ) {
        val dirty = if ((changed and 0xe) == 0) changed or (if (!composer.H(scope)) 2 else 4) else changed
        if (this.mode != 2) {
            if ((dirty and 0x5B) == 18 && composer.r()) {
                composer.v()
            } else {
                p6_2.a(
                    ck.v_2.c(composer.y(s6_2.b) as r6_2),
                    to.i0.y0(
                        1735344448,
                        composer,
                        mi.j_2(this.color, this.changedFlags, scope, this.payload as String, this.extra as () -> Unit),
                    ),
                    composer,
                    48,
                )
            }
        } else {
            if ((dirty and 0x5B) == 18 && composer.r()) {
                composer.v()
            } else {
                val color = this.color
                // Color is used as is for three entries, and the fourth is color passed through
                // c1.q_2.b with 0.0f.
                val colors =
                    arrayOf(
                        c1.q_2(color),
                        c1.q_2(color),
                        c1.q_2(color),
                        c1.q_2(c1.q_2.b(color, 0.0f)),
                    )
                val gradient = io.sentry.hints.i_2.w(sn.a0_2.g(*colors), 0L, 0.0f, 14)
                val companion = x0.j_2.c
                val scrim = androidx.compose.foundation.a_2.e(scope.b(companion), c1.q_2.b(color, 0.8f))

                // Translucent layer filling the box.
                composer.e(733328855)
                val scrimPolicy = v.t_2.c(o6.f_2.z, false, composer)
                composer.e(-1323940314)
                val scrimKeyHash = d0.j1_2.A0(composer)
                val scrimLocals = composer.z()
                val createNode = r1.g_2.b
                val scrimContent = androidx.compose.ui.layout.a_2.m(scrim)
                if (composer.s() !is m0.d_2) {
                    d0.j1_2.J0()
                    throw NullPointerException()
                }
                composer.q()
                if (composer.l()) {
                    composer.t(createNode)
                } else {
                    composer.A()
                }
                val setMeasurePolicy = r1.g_2.f
                to.i0.H1(composer, scrimPolicy, setMeasurePolicy)
                val setLocals = r1.g_2.e
                to.i0.H1(composer, scrimLocals, setLocals)
                val setKeyHash = r1.g_2.i
                if (composer.l() || composer.f() != scrimKeyHash) {
                    m4.b0_2.r(scrimKeyHash, composer, scrimKeyHash, setKeyHash)
                }
                scrimContent.invoke(m4.b0_2.n(composer, "composer", composer), composer, 0)
                composer.e(2058660585)
                composer.F()
                composer.G()
                composer.F()
                composer.F()

                // Gradient layer holding the caller's content.
                val modifier = androidx.compose.foundation.a_2.c(scope.b(companion), gradient)
                val alignment = this.payload as x0.c_2
                val content = this.extra as (Any?, Any?, Any?) -> Unit
                val flags = this.changedFlags
                val shifted = flags shr 3 and 0x70
                composer.e(733328855)
                val contentPolicy = v.t_2.c(alignment, false, composer)
                composer.e(-1323940314)
                val contentKeyHash = d0.j1_2.A0(composer)
                val contentLocals = composer.z()
                val boxContent = androidx.compose.ui.layout.a_2.m(modifier)
                // Because shifted only has bits in 0x70, and shl 3 moves them outside 0x70,
                // groupFlags is 6 for any flags, so t below receives 0. For example, flags = 0x80
                // gives shifted 0x10, which becomes 0x80 and then masks to 0.
                val groupFlags = (shifted shl 3 and 0x70) shl 9 and 0x1c00 or 6
                if (composer.s() !is m0.d_2) {
                    d0.j1_2.J0()
                    throw NullPointerException()
                }
                composer.q()
                if (composer.l()) {
                    composer.t(createNode)
                } else {
                    composer.A()
                }
                // The single m4.b0_2.z call takes the policy, the locals and both setters in place
                // of two to.i0.H1 calls; r runs if z returns true or the key hash differs.
                if (m4.b0_2.z(composer, "composer", composer, contentPolicy, setMeasurePolicy, composer, contentLocals, setLocals) ||
                    composer.f() != contentKeyHash
                ) {
                    m4.b0_2.r(contentKeyHash, composer, contentKeyHash, setKeyHash)
                }
                m4.b0_2.t(groupFlags shr 3 and 0x70, boxContent, m4.b0_2.n(composer, "composer", composer), composer, 2058660585)
                // The left part always reduces to 6, because shifted shr 6 is at most 1 and is
                // masked to 0 by 0x70. The right part adds (flags shr 6) and 0x70, so flags =
                // 0x400 gives 22.
                content.invoke(
                    androidx.compose.foundation.layout.b_2.a,
                    composer,
                    (shifted shr 6 and 0x70 or 6) and 0xe or (flags shr 6 and 0x70),
                )
                composer.F()
                composer.G()
                composer.F()
                composer.F()
            }
        }
    }
}
