/*
 * Decides subcompose slot reuse by the content type that factory reports for each slot id, both
 * when trimming the kept slots and when matching a recycled one.
 */
package app.screen

import p1.SlotIdSet
import p1.SubcomposeReusePolicy

class SlotReusePolicy(val factory: PageContent) : SubcomposeReusePolicy {
  val seenCounts = LinkedHashMap<Any?, Int>()

  // Keeps at most 7 slots of each content type for reuse and drops the rest.
  override fun getSlotsToRetain(slotIds: SlotIdSet) {
    // Counts restart on each call, and extra ids are removed from slotIds itself.
    seenCounts.clear()
    val iterator = slotIds.iterator()
    while (iterator.hasNext()) {
      val reuseId = factory.getContentType(iterator.next())
      val seen = seenCounts[reuseId] ?: 0
      if (seen < 7) {
        seenCounts[reuseId] = seen + 1
      } else {
        iterator.remove()
      }
    }
  }

  override fun areCompatible(new: Any?, recycled: Any?): Boolean =
    factory.getContentType(new) == factory.getContentType(recycled)
}
