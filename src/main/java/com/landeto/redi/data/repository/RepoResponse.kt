/*
 * Repository result: wrapped data, or an error carrying a message or a throwable.
 */
package com.landeto.redi.data.repository

sealed class RepoResponse<out T> {
  data class Data<T>(val value: T) : RepoResponse<T>()

  /**
   * Extends RepoResponse<Nothing>, so with out T any Error fits a RepoResponse of every type.
   */
  sealed class Error : RepoResponse<Nothing>() {
    data class Message(val message: String) : Error()
    data class Exception(val error: Throwable) : Error()
  }
}
