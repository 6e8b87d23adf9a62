/*
 * A serializable grid type carrying one LocalDate under a fixed serial name. toString prints it as
 * History(date=...) instead of using the class name.
 */
package app.content

import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.landeto.redi.ui.components.contentCardList.ContentCardGridType.History")
data class ContentCardHistory(
    val date: LocalDate,
) : ContentCardGridType {
    override fun toString(): String {
        return "History(date=$date)"
    }
}
