package app.home

import com.landeto.redi.ui.home.TopLevelViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.content5.CourseInfo

class TopLevelLoadContinuation(
    @JvmField val viewModel: TopLevelViewModel,
    @JvmField val index: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * emitAll suspends until the inner flow completes, so each value's flow is followed until it
     * ends.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (index) {
            0 -> {
                val courseId = (value as MainScreenState).courseId
                // A null courseId throws IllegalArgumentException here, before any repository
                // call.
                require(courseId != null)
                val courseFlow = viewModel.courseRepository.observe(courseId)
                val mappedFlow = vb.a_2.D0(MappedFlow(courseFlow, 0))
                collector.emitAll(mappedFlow)
            }

            else -> {
                val course = value as CourseInfo
                val courseDataSource = viewModel.courseDataSource
                val sourceFlow = vb.a_2.O0(rn.p_2(courseDataSource.source))
                val mappedFlow = vb.a_2.D0(MappedFlow(sourceFlow, 1))
                // Joins the mapped source flow with the course passed in as value.
                val combinedFlow = p7.n_2(mappedFlow, course, 7)
                collector.emitAll(combinedFlow)
            }
        }
    }
}
