/*
 * Posts a batch of events, passed in as a JSON string in the worker's input data, to a remote API
 * in the background. The constructor builds a Retrofit client on an OkHttp client with a disk
 * cache, and doWork deserializes the input, posts it synchronously and maps the HTTP outcome to a
 * WorkManager result.
 */
package com.bridabex.android.workers

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.bridabex.android.R
import com.bridabex.android.log.Log
import com.bridabex.android.retrofit.service.titanite.AmethystAPIService
import com.bridabex.android.retrofit.service.titanite.models.AmethystAPIRequest
import com.bridabex.android.util.ObjectMapperFactory

import java.io.File
import java.io.IOException

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

class TitaniteWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

  private val amethystApi: AmethystAPIService

  init {
    val cacheFileRoot = File(context.cacheDir.absolutePath, "HttpCache")

    val okHttpClient = OkHttpClient.Builder()
      .cache(Cache(cacheFileRoot, httpCacheSize))
      .build()
      .newBuilder()

    val amethyst = Retrofit.Builder()
      .baseUrl(applicationContext.getString(R.string.amethyst))
      .client(okHttpClient.build())
      .addConverterFactory(
        JacksonConverterFactory.create(
          ObjectMapperFactory.getObjectMapper()
        )
      )
      .build()

    amethystApi = amethyst.create(AmethystAPIService::class.java)
  }

  override fun doWork(): Result {
    val request = ObjectMapperFactory.getObjectMapper()
      .readValue(inputData.getString(AMETHYST_KEY), AmethystAPIRequest::class.java)

    // execute() blocks on the worker's background thread; an IOException from the network is not
    // caught here and propagates out of doWork.
    val result = amethystApi.postEvents(request).execute()
    // A non-2xx reply returns failure rather than retry, so WorkManager does not rerun this
    // request.
    if (!result.isSuccessful) {
      // Reading the error body can throw IOException, so the catch logs a fallback message.
      try {
        Log.e(TAG, "Received ${result.code()} from amethyst call. ${result.errorBody()?.string()}")
      } catch (e: IOException) {
        Log.e(TAG, "Received ${result.code()} from amethyst call. Unable to read error response body.", e)
      }
      return Result.failure()
    }

    // Events the server reports as failed are only logged; the work still counts as succeeded.
    result.body()?.failedEvents?.forEach {
      Log.e(TAG, "Error sending event. $it")
    }

    return Result.success()
  }

  companion object {
    private val TAG = TitaniteWorker::class.java.simpleName

    // Input data key holding the serialized AmethystAPIRequest
    private const val AMETHYST_KEY = "EVENT_MAPPINGS"

    // 250 MiB HTTP cache
    private const val httpCacheSize = 262144000L
  }
}
