/*
 * Combines two delegates, registered in declaration order: a semantics node for click labels and
 * actions, and an indication node that also receives the base class's pointer input handler;
 * delegatedNode reports the indication node.
 */
package app.dispatch

import interaction.ScreenState
import semantics.Role

/**
 * Clickable node that delegates to a [ClickableSemanticsNode] and a [ClickableIndicationNode].
 */
class ClickableNode(
    interactionSource: ScreenState,
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    onClick: () -> Unit,
    onLongClickLabel: String?,
    onLongClick: (() -> Unit)?,
    onLongClickAction: (() -> Unit)?,
) : AbstractInteractionNode(interactionSource, enabled, onClick) {
    var onLongClick: (() -> Unit)? = onLongClick

    val semanticsNode =
        ClickableSemanticsNode(
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = onClick,
            onLongClickLabel = onLongClickLabel,
            onLongClick = onLongClick,
        ).also { delegate(it) }

    /**
     * Declared after onLongClick so that property is already initialised when it is read here; the
     * indication node gets the callback held at construction.
     */
    val indicationNode =
        ClickableIndicationNode(
            enabled = enabled,
            interactionSource = interactionSource,
            onClick = onClick,
            pointerInputHandler = pointerInputHandler,
            onLongClick = this@ClickableNode.onLongClick,
            onLongClickAction = onLongClickAction,
        ).also { delegate(it) }

    override fun delegatedNode(): DelegatedNode = indicationNode
}
