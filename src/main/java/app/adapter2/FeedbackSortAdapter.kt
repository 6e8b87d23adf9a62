package app.adapter2

/** The feedback charts' sort order is written by the chart sort order's adapter. */
typealias FeedbackSortAdapter = ListChartSortOrderAdapter
