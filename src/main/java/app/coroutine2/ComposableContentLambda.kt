/*
 * Renders a slide text element under a provided content color, in two variants chosen by variant.
 * Variant 0 resolves the element's color, provides it, and passes the element, index and resolved
 * color to g0.o_2 as child content. Any other variant calls vb.a_2.m with one provided value
 * around a new variant-0 instance built from the same captured fields.
 */
package app.coroutine2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import components.ProvideContentColor
import slide.SlideElement
import app.content3.TextContent
import theme.textColor

class ComposableContentLambda(
    val element: SlideElement,
    val index: Int,
    val modifier: Modifier,
    val parentElement: SlideElement,
    val scope: v.x_2,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val parentChanged: Int,
    val variant: Int,
) : (Composer, Int) -> Unit {

    fun render(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // The skip check uses only the caller's flags: a masked value of 2 with a skipping
                // composer means the content is left as it was.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This cast requires a TextContent; any other SlideElement throws
                    // ClassCastException here.
                    val textColor = (element as TextContent).color
                    // Color.Unspecified is turned into null so the elvis fallback below applies.
                    val specifiedColor = if (textColor == Color.Unspecified) null else textColor
                    composer.startReplaceableGroup(1445283094)
                    // Falls back to the theme's text color when the element has none of its own.
                    val resolvedColor = specifiedColor ?: textColor(composer.consume(g0.y_2.a) as g0.x_2, composer)
                    composer.endReplaceableGroup()
                    ProvideContentColor(
                        resolvedColor,
                        to.i0.y0(
                            -1985449925, composer,
                            g0.o_2(element, index, resolvedColor, modifier, parentElement, scope, enabled, onClick, parentChanged)
                        ),
                        composer,
                        48
                    )
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The nested instance is created with variant 0, so this wrapping happens only
                    // one level deep.
                    vb.a_2.m(
                        arrayOf(al.f0_2.a.b(i2.u_2(3))),
                        to.i0.y0(
                            -547663204, composer,
                            ComposableContentLambda(element, index, modifier, parentElement, scope, enabled, onClick, parentChanged, 0)
                        ),
                        composer,
                        56
                    )
                }
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
