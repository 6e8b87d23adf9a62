package types

import app.content5.GenericPageInfo
import sharpen.SharpenPaging

/** The API's page info as the paging helpers read it. */
fun SharpenPaging.toGenericPageInfo(): GenericPageInfo =
    GenericPageInfo(totalCount, hasNextPage, endCursor, hasPreviousPage, startCursor)
