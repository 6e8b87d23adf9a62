/*
 * No-argument callback whose behaviour depends on mode. Modes 0 and 1 forward a stored index and
 * item to a two-argument click handler, and mode 2 pairs a name with a value read from a
 * ValueProvider at call time. Higher modes build an array of child descriptors. The three
 * constructors put differently typed values into the same target, index and payload slots.
 */
package app.content2

import app.course.progress.CardType
import app.kinds.DescriptorKinds
import app.learn.CardDisplayItem
import app.serialization.NamedElementsDescriptor
import app.support.DescriptorBuilders
import app.values.NamedValue
import app.values.ValueProvider
import kotlinx.serialization.descriptors.SerialDescriptor

class ItemClickLambda private constructor(
    private val mode: Int,
    private val target: Any?,
    private val index: Int,
    private val payload: Any?
) : Function0<Any?> {

    constructor(count: Int, name: String, descriptor: NamedElementsDescriptor) : this(3, name, count, descriptor)

    constructor(name: String, provider: ValueProvider, index: Int) : this(2, name, index, provider)

    /**
     * The caller picks the mode here: mode 0 expects a CardType item and mode 1 a CardDisplayItem.
     */
    constructor(onClick: Function2<*, *, *>, index: Int, item: Any?, mode: Int) : this(mode, onClick, index, item)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                (target as Function2<Any?, Any?, Any?>).invoke(index, payload as CardType)
                return Unit
            }
            1 -> {
                (target as Function2<Any?, Any?, Any?>).invoke(index, payload as CardDisplayItem)
                return Unit
            }
            // provide() runs each time the callback is invoked, not when it is built.
            2 -> return NamedValue(target as String, (payload as ValueProvider).provide())
            else -> {
                // In this mode index holds the element count. One ENTRY descriptor with no
                // children is built per element, named by the stored name, a dot and the element
                // name. For example, name Foo with elements a and b gives Foo.a and Foo.b. A count
                // of 0 gives an empty array, and elementNames must have at least count entries.
                val count = index
                val descriptors = arrayOfNulls<SerialDescriptor>(count)
                for (i in 0 until count) {
                    descriptors[i] = DescriptorBuilders.build(
                        (target as String) + "." + (payload as NamedElementsDescriptor).elementNames[i],
                        DescriptorKinds.ENTRY,
                        arrayOf<SerialDescriptor>()
                    )
                }
                return descriptors
            }
        }
    }
}
