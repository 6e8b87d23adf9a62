package app.collect

import java.util.Objects
import kotlin.jvm.internal.p_2
import app.collect.q0_2

// Read-only view over every other slot of [elements], starting at [offset].
internal class ImmutableEntryList<E : Any>(
  @Transient private val elements: Array<Any?>,
  @Transient private val offset: Int,
  @Transient private val length: Int,
) : q0_2<E>() {
  override fun get(index: Int): E {
    p_2.z0(index, length)
    // Item i is read from slot offset + 2i; e.g. offset 1, index 2 reads slot 5.
    return Objects.requireNonNull(elements[index * 2 + offset]) as E
  }

  override val size: Int
    get() = length

  override fun z(): Boolean {
    return true
  }
}
