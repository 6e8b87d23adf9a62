package app.deck

/** SolutionsVisibilityLoader's parameter: whether solutions show depends on the user alone. */
data object SolutionsVisibilityParams
