/*
 * Captures the arguments of one to.i0.p call and makes that call when invoked, so it can be passed
 * around as a two-argument function.
 */
package app.animation

class ForwardingContent(
    val modifier: x0.m_2,
    val style: x1.d0_2,
    val color: Long,
    val maxLines: Int,
    val text: String,
    val secondaryStyle: x1.d0_2,
    val secondaryColor: Long,
    val secondaryText: String,
    val leadingContent: (Any?, Any?, Any?) -> Unit,
    val trailingContent: (Any?, Any?, Any?) -> Unit,
    val content: (Any?, Any?) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
    val extraFlags: Int,
) : (m0.j_2, Int) -> Unit {
    /**
     * The changed argument is ignored; changedFlags goes through d0.j1_2.F1 with bit 0 set,
     * defaultFlags through F1, and extraFlags as is.
     */
    override operator fun invoke(composer: m0.j_2, changed: Int) {
        to.i0.p(
            this.modifier,
            this.style,
            this.color,
            this.maxLines,
            this.text,
            this.secondaryStyle,
            this.secondaryColor,
            this.secondaryText,
            this.leadingContent,
            this.trailingContent,
            this.content,
            composer,
            d0.j1_2.F1(this.changedFlags or 1),
            d0.j1_2.F1(this.defaultFlags),
            this.extraFlags,
        )
    }
}
