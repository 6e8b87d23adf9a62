/*
 * Index 0 or 1 sets result to true only when currentZoomStage(value) is null. Any other index sets
 * value to false and result to -1.
 */
package app.splash

class ResetFlagLambda(
    private val value: m0.m1_2<Any?>,
    private val result: m0.m1_2<Any?>,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> {
                if (currentZoomStage(value) == null) {
                    result.value = true
                }
            }
            1 -> {
                if (currentZoomStage(value) == null) {
                    result.value = true
                }
            }
            else -> {
                value.value = false
                result.value = -1
            }
        }
    }
}
