/*
 * Bound function reference that wraps a ContentCardGridViewModel, so each FilterEvent passed to
 * invoke goes to that model's dispatch and its result is returned.
 */
package app.content

import com.landeto.redi.ui.components.contentCardList.ContentCardGridViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class ViewModelEventForwarder(
    model: ContentCardGridViewModel,
) : FunctionReferenceImpl(
        1,
        model,
        ContentCardGridViewModel::class.java,
        "dispatchEvent",
        "dispatchEvent(Ljava/lang/Object;)V",
        0,
    ),
    Function1<FilterEvent, Any?> {
    override fun invoke(p0: FilterEvent): Any? {
        return (receiver as ContentCardGridViewModel).dispatch(p0)
    }
}
