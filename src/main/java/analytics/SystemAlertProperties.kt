/*
 * Properties2 value holding an alert's optional title and message and its action labels.
 */
package analytics

data class SystemAlertProperties(
    val title: String?,
    val message: String?,
    val actionLabels: List<String>,
): Properties2
