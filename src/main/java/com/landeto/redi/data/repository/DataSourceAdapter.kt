/*
 * Converts API output into db input, and db output into the domain type.
 */
package com.landeto.redi.data.repository

// All transformations should be synchronous
interface DataSourceAdapter<ApiOutput : Any, DbInput : Any, DbOutput : Any, DomainOutput : Any?> {

  fun toDbInput(apiOutput: ApiOutput): DbInput

  fun toDomainOutput(dbOutput: DbOutput): DomainOutput
}
