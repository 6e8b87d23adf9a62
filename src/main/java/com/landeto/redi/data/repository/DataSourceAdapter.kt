package com.landeto.redi.data.repository

// All transformations should be synchronous
interface DataSourceAdapter<ApiOutput : Any, DbInput : Any, DbOutput : Any, DomainOutput : Any?> {

  fun toDbInput(apiOutput: ApiOutput): DbInput

  /**
   * Takes a nullable db value, so a missing row still maps to a domain result.
   */
  fun toDomainOutput(dbOutput: DbOutput?): DomainOutput
}
