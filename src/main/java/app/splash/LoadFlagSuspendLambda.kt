package app.splash

import app.content3.Content
import app.content3.MultiContent
import app.content3.SingleContent

class LoadFlagSuspendLambda(
    private val page: Content,
    private val flags: Map<String, Boolean>,
    private val result: m0.m1_2<Boolean>
) : suspend (to.e0_2) -> Unit {

    /**
     * The page's content name is looked up in flags, and a missing name yields false. Content that
     * is neither MultiContent nor SingleContent throws.
     */
    override suspend fun invoke(scope: to.e0_2) {
        result.value = flags[with(page) {
            when (this) {
                is MultiContent -> mainContent.getName()
                is SingleContent -> content.getName()
                else -> throw rn.n_2()
            }
        }] ?: false
    }
}
