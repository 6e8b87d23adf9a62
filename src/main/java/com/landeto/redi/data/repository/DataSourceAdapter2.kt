/*
 * Empty interface whose last two type parameters, unlike the first two, admit null.
 */
package com.landeto.redi.data.repository

interface DataSourceAdapter2<ApiOutput : Any, DbInput : Any, DbOutput : Any?, DomainOutput : Any?>
