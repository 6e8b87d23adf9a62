/*
 * Keeps a card with its oldest, latest and highest score percents.
 */
package app.graphql

data class Node4(
    val __typename: String,
    
    val oldestScorePercent: Int,
    
    val latestScorePercent: Int,
    
    val highestScorePercent: Int,
    
    val card: Card4,
)
