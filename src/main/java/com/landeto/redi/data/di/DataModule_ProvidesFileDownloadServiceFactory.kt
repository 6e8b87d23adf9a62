/*
 * Supplies FileDownloadService by letting the Retrofit from its provider create an implementation
 * of that interface. The service's requests therefore use that Retrofit's base URL, client and
 * converters.
 */
package com.landeto.redi.data.di

import com.landeto.redi.data.subtitles.FileDownloadService
import retrofit2.Retrofit
import dagger.internal.Preconditions

class DataModule_ProvidesFileDownloadServiceFactory : dagger.internal.Provider<Any> {
  private lateinit var retrofitProvider: dagger.internal.Provider<Any>

  public constructor(retrofitProvider: dagger.internal.Provider<Any>) {
    this.retrofitProvider = retrofitProvider
  }

  public override fun get(): Any {
    val retrofitProvider: Retrofit = retrofitProvider.get() as Retrofit
    return provideFileDownloadService(retrofitProvider)
  }

  public companion object {
    @JvmStatic
    public fun provideFileDownloadService(retrofit: Retrofit): FileDownloadService {
      val fileDownloadService: FileDownloadService = retrofit.create(FileDownloadService::class.java)
      // Throws NullPointerException if create returns null, instead of passing the null on.
      Preconditions.checkNotNullFromProvides(fileDownloadService)
      return fileDownloadService
    }
  }
}
