package learn

import app.learn.CardDisplayItem
import com.landeto.redi.data.v2.course.toContentType
import mapping.toImage
import sharpen.SharpenCard

/**
 * A stack's card as the course screens list it: the card at position [index] of stack [stackId]
 * in section [sectionId] of course [courseId], with its type, thumbnail, premium flag, time to
 * complete and number of content pages.
 */
fun SharpenCard.toCardDisplayItem(courseId: String, sectionId: String, stackId: String, index: Int) = CardDisplayItem(
    courseId = courseId,
    sectionId = sectionId,
    stackId = stackId,
    cardId = id,
    thumbnailUrl = thumbnail?.sharpenAsset?.toImage(),
    title = title ?: "",
    cardType = type.toContentType(),
    estimatedSeconds = timeToComplete?.seconds?.toLong(),
    isPremiumContent = isPremium,
    sortOrder = index,
    pageCount = contents.pageInfo.sharpenPaging.totalCount,
)
