package o6

import com.apollographql.apollo3.api.ExecutionContext

/** The key an execution context element is stored under. */
class AppPalette : ExecutionContext.Key<ExecutionContext.Element>
