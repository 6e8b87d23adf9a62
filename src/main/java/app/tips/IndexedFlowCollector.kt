/*
 * Adapts a source flow into a Flow whose way of collecting is picked by a fixed index. Collecting
 * it usually hands the downstream collector and the source to Helpers.collectWith, along with a
 * variant number derived from the index. For indices without a variant, it collects the source
 * itself through a MultiStepCollector. The index is fixed at construction, so one instance always
 * takes the same path.
 */
package app.tips

import app.flow.MultiStepCollector
import app.util.Helpers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IndexedFlowCollector(
    private val source: Flow<Any?>,
    private val index: Int
) : Flow<Any?> {
    // Each index collects the source through its own helper variant.
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // For indices 0, 1 and 4 through 20, the variant passed is always the index plus 3; for
        // example, index 0 passes 3, index 9 passes 12 and index 20 passes 23.
        if (index == 0) {
            Helpers.collectWith(collector, 3, source)
        } else if (index == 1) {
            Helpers.collectWith(collector, 4, source)
        } else {
            if (index == 4) {
                Helpers.collectWith(collector, 7, source)
            } else if (index == 5) {
                Helpers.collectWith(collector, 8, source)
            } else if (index == 6) {
                Helpers.collectWith(collector, 9, source)
            } else if (index == 7) {
                Helpers.collectWith(collector, 10, source)
            } else if (index == 8) {
                Helpers.collectWith(collector, 11, source)
            } else if (index == 9) {
                Helpers.collectWith(collector, 12, source)
            } else if (index == 10) {
                Helpers.collectWith(collector, 13, source)
            } else if (index == 11) {
                Helpers.collectWith(collector, 14, source)
            } else if (index == 12) {
                Helpers.collectWith(collector, 15, source)
            } else if (index == 13) {
                Helpers.collectWith(collector, 16, source)
            } else if (index == 14) {
                Helpers.collectWith(collector, 17, source)
            } else if (index == 15) {
                Helpers.collectWith(collector, 18, source)
            } else if (index == 16) {
                Helpers.collectWith(collector, 19, source)
            } else if (index == 17) {
                Helpers.collectWith(collector, 20, source)
            } else if (index == 18) {
                Helpers.collectWith(collector, 21, source)
            } else if (index == 19) {
                Helpers.collectWith(collector, 22, source)
            } else if (index == 20) {
                Helpers.collectWith(collector, 23, source)
            } else {
                // Reached for indices 2 and 3, any negative index and anything above 20. Here the
                // source is collected directly, with the downstream collector wrapped in a
                // MultiStepCollector built with 25 and ref.
                val ref = kotlin.jvm.internal.d0_2()
                source.collect(MultiStepCollector(25, collector, ref))
            }
        }
    }
}
