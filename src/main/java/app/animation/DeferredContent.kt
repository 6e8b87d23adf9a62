/*
 * Holds every argument for one of two calls and replays it when invoked with an m0.j_2 and an Int:
 * mode 0 calls y1.u_2.O0, and mode 1 calls d on a stored xh.f2_2. Several Any? fields hold values
 * of different types depending on the mode, so render casts each field back to the type its mode's
 * constructor stored.
 */
package app.animation

// The constructor used sets the mode, which picks the call that render forwards to.
class DeferredContent : (m0.j_2, Int) -> Unit {
    /**
     * Only 0 selects the y1.u_2.O0 branch in render; any other value takes the xh.f2_2 branch.
     */
    val mode: Int
    val modifier: x0.m_2
    val text: String
    val enabled: Boolean
    val selected: Boolean
    val readOnly: Boolean
    val color: Long
    val singleLine: Boolean
    val changedFlags: Int
    val defaultFlags: Int
    val bitMask: Int

    /**
     * In mode 0, target is a d2.c0_2 and onClick, secondaryValue, label and hint are callbacks. In
     * mode 1, target is the xh.f2_2 whose d is called, secondaryValue is an x1.d0_2, and onClick,
     * label and hint hold Strings.
     */
    val target: Any?
    val interactionSource: Any?
    val onClick: Any?
    val secondaryValue: Any?
    val label: Any?
    val hint: Any?

    constructor(
        modifier: x0.m_2,
        text: String,
        color: Long,
        enabled: Boolean,
        selected: Boolean,
        state: d2.c0_2,
        view: a1.o_2,
        readOnly: Boolean,
        singleLine: Boolean,
        onA: () -> Unit,
        onB: () -> Unit,
        onC: () -> Unit,
        onD: (Any?) -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
        bitMask: Int,
    ) {
        // The four callbacks land in onClick, secondaryValue, label and hint in that order, and
        // render reads them back as a, b, c2 and d.
        this.mode = 0
        this.modifier = modifier
        this.text = text
        this.color = color
        this.enabled = enabled
        this.selected = selected
        this.target = state
        this.interactionSource = view
        this.readOnly = readOnly
        this.singleLine = singleLine
        this.onClick = onA
        this.secondaryValue = onB
        this.label = onC
        this.hint = onD
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
        this.bitMask = bitMask
    }

    /**
     * Values move across names here: parameter label goes into text, text into onClick, hint into
     * label and extra into hint; render hands them to d as label, value, hint and extra.
     */
    constructor(
        composerHolder: xh.f2_2,
        scope: v.q1_2,
        modifier: x0.m_2,
        label: String,
        enabled: Boolean,
        selected: Boolean,
        text: String,
        readOnly: Boolean,
        color: Long,
        style: x1.d0_2,
        hint: String,
        singleLine: Boolean,
        extra: String,
        changedFlags: Int,
        defaultFlags: Int,
        bitMask: Int,
    ) {
        this.mode = 1
        this.target = composerHolder
        this.interactionSource = scope
        this.modifier = modifier
        this.text = label
        this.enabled = enabled
        this.selected = selected
        this.onClick = text
        this.readOnly = readOnly
        this.color = color
        this.secondaryValue = style
        this.label = hint
        this.singleLine = singleLine
        this.hint = extra
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
        this.bitMask = bitMask
    }

    /**
     * The casts succeed only for the types the current mode's constructor stored. The changed
     * argument is not forwarded: both branches pass changedFlags with bit 0 set through d0.j1_2.F1
     * (6 becomes 7), defaultFlags through F1, and bitMask unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    fun render(composer: m0.j_2, changed: Int) {
        if (this.mode == 0) {
            val m = this.modifier
            val t = this.text
            val c = this.color
            val e = this.enabled
            val s = this.selected
            val st = this.target as d2.c0_2
            val i = this.interactionSource as a1.o_2
            val ro = this.readOnly
            val sl = this.singleLine
            val a = this.onClick as () -> Unit
            val b = this.secondaryValue as () -> Unit
            val c2 = this.label as () -> Unit
            val d = this.hint as (Any?) -> Unit
            y1.u_2.O0(
                m,
                t,
                c,
                e,
                s,
                st,
                i,
                ro,
                sl,
                a,
                b,
                c2,
                d,
                composer,
                d0.j1_2.F1(this.changedFlags or 1),
                d0.j1_2.F1(this.defaultFlags),
                this.bitMask,
            )
        } else {
            val holder = this.target as xh.f2_2
            val scope = this.interactionSource as v.q1_2
            val box = this.modifier
            val label = this.text
            val enabled = this.enabled
            val selected = this.selected
            val value = this.onClick as String
            val readOnly = this.readOnly
            val color = this.color
            val style = this.secondaryValue as x1.d0_2
            val hint = this.label as String
            val singleLine = this.singleLine
            val extra = this.hint as String
            holder.d(
                scope,
                box,
                label,
                enabled,
                selected,
                value,
                readOnly,
                color,
                style,
                hint,
                singleLine,
                extra,
                composer,
                d0.j1_2.F1(this.changedFlags or 1),
                d0.j1_2.F1(this.defaultFlags),
                this.bitMask,
            )
        }
    }

    override fun invoke(p1: m0.j_2, p2: Int) {
        render(p1, p2)
    }
}
