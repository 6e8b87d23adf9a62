/*
 * Function object that builds a dl.l1_2 from its single el.v_2 argument; any other argument fails
 * the cast. One shared instance lives in the companion.
 */
package app.login2

class UserTraitsConstructorRefB : kotlin.jvm.internal.n_2(
    1, dl.l1_2::class.java, "<init>",
    "<init>(Lcom/landeto/sharpen/analytics/model/AnalyticsEventPayload\$UserTraits;)V", 0
), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val traits = p1 as el.v_2
        return dl.l1_2(traits)
    }

    companion object {
        @JvmField
        val instance = UserTraitsConstructorRefB()
    }
}
