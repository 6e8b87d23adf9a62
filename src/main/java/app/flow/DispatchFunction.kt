/*
 * Packs many small one-argument lambdas into a single class. The constructor's kind picks a branch
 * of invoke, which casts the argument to the type that branch expects and returns a result or
 * Unit. The companion holds shared instances, so callers can pass these objects wherever an (Any?)
 * -> Any is wanted. A value of the wrong type for the chosen kind makes the cast throw
 * ClassCastException. Kinds without their own branch, such as 7 and 29, fall into the last branch
 * and treat the argument as a LayoutChild.
 */
package app.flow

import app.animation.Vector2
import app.focus.FocusOrder
import app.focus.FocusState
import app.focus.FocusTarget
import app.geometry.PointValue
import app.handlers.LayoutChild
import app.handlers.LayoutNode
import app.mathutil.PointMath
import app.pointer.PointerEvent
import app.saveable.ValueMap
import app.selection.SelectionState
import app.semantics.SemanticsKeys
import app.semantics.SemanticsProperties
import app.semantics.SemanticsScope
import app.text.ScreenState
import app.transition.Transition
import app.transition.TransitionEnd

class DispatchFunction(val kind: Int) : (Any?) -> Any {

    override operator fun invoke(value: Any?): Any {
        when (kind) {
        0 -> {
            val packed = (value as PointValue).packed
            // A packed point is unpacked into a Vector2 only when PointMath.isValid accepts it;
            // otherwise the shared OffsetVectors.unspecified is returned.
            return if (PointMath.isValid(packed)) {
                Vector2(PointValue.x(packed), PointValue.y(packed))
            } else {
                OffsetVectors.unspecified
            }
        }

        1 -> {
            val vector = value as Vector2
            // This is the reverse of kind 0: the vector's x and y are packed back into one
            // PointValue.
            return PointValue(PointMath.pack(vector.x, vector.y))
        }

        2 -> {
            // Kinds 2, 3, 13, 14 and 22 only cast the argument and return Unit, and the cast still
            // throws on a value of another type. A nullable target type such as SelectionInfo?
            // lets null through.
            value as SelectionInfo?
            return Unit
        }

        3 -> {
            value as ScreenState
            return Unit
        }

        4 -> {
            return true
        }

        5, 6 -> {
            SemanticsProperties.setKind(value as SemanticsScope, 0)
            return Unit
        }

        8 -> {
            SemanticsKeys.flagKey.setValue(value as SemanticsScope, SemanticsProperties.properties[5], true)
            return Unit
        }

        9 -> {
            // Any Number is accepted and converted before scaling; for example, 10 becomes 7.0f.
            return (value as Number).toFloat() * 0.7f
        }

        10 -> {
            return (value as Any).toString()
        }

        11 -> {
            return ValueMap(value as Map<*, *>)
        }

        12 -> {
            return value as Any
        }

        13, 14 -> {
            value as PointerEvent
            return Unit
        }

        15 -> {
            // This returns true for every transition except a TransitionEnd.
            return (value as Transition) !is TransitionEnd
        }

        16, 17, 18, 19 -> {
            value as FocusOrder
            // Kinds 16 to 19 ignore the focus order and report Inactive.
            return FocusState.Inactive
        }

        20, 21 -> {
            return androidx.compose.ui.focus.a_2.D(value as FocusTarget)
        }

        22 -> {
            value as SelectionState?
            return Unit
        }

        23 -> {
            val node = value as LayoutNode
            node.needsUpdate = true
            kotlin.jvm.internal.p_2.r1(node)
            return Unit
        }

        24 -> {
            (value as LayoutNode).requestUpdate()
            return Unit
        }

        25 -> {
            (value as LayoutChild).state().active = false
            return Unit
        }

        26 -> {
            val child = value as LayoutChild
            // This copies the current active value into wasActive and leaves active unchanged.
            child.state().wasActive = child.state().active
            return Unit
        }

        27 -> {
            (value as LayoutChild).state().requested = false
            return Unit
        }

        28 -> {
            (value as LayoutChild).state().active = false
            return Unit
        }

        else -> {
            // Kind 7, kind 29 (RESET_CHILD_FLAG) and any other unlisted kind reach this branch,
            // which does the same as kind 26.
            val child = value as LayoutChild
            child.state().wasActive = child.state().active
            return Unit
        }
        }
    }

    /**
     * There is one shared instance per kind listed here. Kinds 7, 16, 17 and 23 have no entry and
     * are only reached through the constructor.
     */
    companion object {
        val CONSUME_ONE = DispatchFunction(2)
        val WRAP_MAP = DispatchFunction(11)
        val IDENTITY = DispatchFunction(12)
        val NOT_INSTANCE_CHECK = DispatchFunction(15)
        val ICON_TYPE = DispatchFunction(18)
        val ICON_TYPE_ALT = DispatchFunction(19)
        val FOCUS_CHECK = DispatchFunction(20)
        val FOCUS_CHECK_ALT = DispatchFunction(21)
        val CLEAR_FLAGS = DispatchFunction(22)
        val OFFSET_TO_PAIR = DispatchFunction(0)
        val PAIR_TO_OFFSET = DispatchFunction(1)
        val IGNORE_LAYOUT = DispatchFunction(3)
        val TO_STRING = DispatchFunction(10)
        val LAYOUT_PARENT = DispatchFunction(24)
        val CLEAR_CHILD_FLAG = DispatchFunction(25)
        val COPY_CHILD_FLAG = DispatchFunction(26)
        val CLEAR_CHILD_FLAG_IT = DispatchFunction(27)
        val COPY_CHILD_FLAG_IT = DispatchFunction(28)
        val RESET_CHILD_FLAG = DispatchFunction(29)
        val ALWAYS_TRUE = DispatchFunction(4)
        val SCALE_FLOAT = DispatchFunction(9)
        val APPLY_SEMANTICS_ROOT = DispatchFunction(8)
        val APPLY_SEMANTICS = DispatchFunction(5)
        val APPLY_SEMANTICS_ALT = DispatchFunction(6)
        val PROCESS_MODIFIER = DispatchFunction(13)
        val PROCESS_MODIFIER_ALT = DispatchFunction(14)
    }
}
