package com.landeto.redi.data.di

import com.landeto.redi.data.subtitles.FileDownloadService
import retrofit2.Retrofit
import app.units.d_2

class DataModule_ProvidesFileDownloadServiceFactory : pn.a_2 {
  private lateinit var retrofitProvider: pn.a_2

  public override fun get(): Any {
    val retrofitProvider: Retrofit = retrofitProvider.get() as Retrofit
    return provideFileDownloadService(retrofitProvider)
  }

  public companion object {
    @JvmStatic
    public fun provideFileDownloadService(retrofit: Retrofit): FileDownloadService {
      // Retrofit builds the implementation from the interface's annotations. The given Retrofit
      // instance decides the base URL, client and converters.
      val fileDownloadService: FileDownloadService = retrofit.create(FileDownloadService::class.java)
      d_2.m1(fileDownloadService)
      return fileDownloadService
    }
  }
}
