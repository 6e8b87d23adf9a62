/*
 * Returns one of ten edge modifiers, chosen by mode. The object each branch builds is remembered,
 * so it is reused across recompositions until its keys change. Modes 0 to 3 place a
 * GradientBorderDrawer, built from height, a variant 1 to 4 and color, inside drawWithContent. The
 * remaining modes remember an EdgeSizeLambda built from a number 7 to 12 and height. They pass it,
 * with color and a ReducerLambda mapper, to CardUtils.sizeAnimation. Any unmatched value, negative
 * or above 8, takes the else branch.
 */
package app.flow2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import app.ui4.EdgeSizeLambda
import selection.ui.GradientBorderDrawer
import y1.CardUtils
import app.player2.ReducerLambda

// Modes 0..3 draw a gradient edge, the others build the edge through CardUtils
@Composable
fun sizeAnimationModifier(
    mode: Int,
    color: Long,
    height: Float
): Modifier =
    when (mode) {
        // Keyed on the Color and the height, so a change in either builds a new drawer; the four
        // gradient branches differ only in the variant number.
        0 -> remember(
            Color(color.toULong()),
            height
        ) {
            GradientBorderDrawer(
                height,
                1,
                color
            )
        }
            .let { method ->
                Modifier.drawWithContent(
                    method
                )
            }

        1 -> remember(
            Color(color.toULong()),
            height
        ) {
            GradientBorderDrawer(
                height,
                2,
                color
            )
        }
            .let { method ->
                Modifier.drawWithContent(
                    method
                )
            }

        2 -> remember(
            Color(color.toULong()),
            height
        ) {
            GradientBorderDrawer(
                height,
                3,
                color
            )
        }
            .let { method ->
                Modifier.drawWithContent(
                    method
                )
            }

        3 -> remember(
            Color(color.toULong()),
            height
        ) {
            GradientBorderDrawer(
                height,
                4,
                color
            )
        }
            .let { method ->
                Modifier.drawWithContent(
                    method
                )
            }

        // Only height is a key here, so a color change reaches CardUtils.sizeAnimation directly
        // without rebuilding the EdgeSizeLambda.
        4 -> remember(
            height
        ) {
            EdgeSizeLambda(
                7,
                height
            )
        }
            .let {
                CardUtils.sizeAnimation(
                    color,
                    it,
                    ReducerLambda.GRADIENT_END_MAPPER
                )
            }

        5 -> remember(
            height
        ) {
            EdgeSizeLambda(
                8,
                height
            )
        }
            .let {
                CardUtils.sizeAnimation(
                    color,
                    it,
                    ReducerLambda.GRADIENT_START_MAPPER
                )
            }

        6 -> remember(
            height
        ) {
            EdgeSizeLambda(
                9,
                height
            )
        }
            .let {
                CardUtils.sizeAnimation(
                    color,
                    it,
                    ReducerLambda.GRADIENT_MID_MAPPER
                )
            }

        7 -> remember(
            height
        ) {
            EdgeSizeLambda(
                10,
                height
            )
        }
            .let {
                // Modes 5, 7 and the else branch share GRADIENT_START_MAPPER and differ only in
                // the EdgeSizeLambda number.
                CardUtils.sizeAnimation(
                    color,
                    it,
                    ReducerLambda.GRADIENT_START_MAPPER
                )
            }

        8 -> remember(
            height
        ) {
            EdgeSizeLambda(
                11,
                height
            )
        }
            .let {
                // Mode 8 is the only branch that uses GRADIENT_ALPHA_MAPPER;
                // overscrollEdgeModifier requests it for a grid's first edge.
                CardUtils.sizeAnimation(
                    color,
                    it,
                    ReducerLambda.GRADIENT_ALPHA_MAPPER
                )
            }


        else -> remember(
            height
        ) {
            // Reached for mode 9, which overscrollEdgeModifier requests for a grid's second edge,
            // and for every other unmatched mode.
            EdgeSizeLambda(
                12,
                height
            )
        }
            .let {
                CardUtils.sizeAnimation(
                    color,
                    it,
                    ReducerLambda.GRADIENT_START_MAPPER
                )
            }
    }
