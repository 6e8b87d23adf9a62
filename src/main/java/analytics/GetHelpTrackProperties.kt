/*
 * Properties2 value carrying the LegalDocument chosen as the help option.
 */
package analytics

data class GetHelpTrackProperties(
    val helpOption: LegalDocument
): Properties2
