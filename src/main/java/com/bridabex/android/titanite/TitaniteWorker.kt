/*
 * Uploads one enqueued event batch to the Amethyst API in the background. The JSON stored under
 * EVENT_MAPPINGS is parsed back into an AmethystAPIRequest and posted through a Retrofit client.
 * That client uses the base URL from a string resource and the shared Jackson mapper. A network
 * IOException asks WorkManager to retry, and a non-2xx response fails the work. A 2xx response
 * succeeds even when individual events are reported as failed.
 */
package com.bridabex.android.titanite

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.bridabex.android.R
import com.bridabex.android.log.Log
import com.bridabex.android.retrofit.service.titanite.AmethystAPIService
import com.bridabex.android.retrofit.service.titanite.models.AmethystAPIRequest
import com.bridabex.android.retrofit.service.titanite.models.AmethystAPIResponse
import com.bridabex.android.util.ObjectMapperFactory

import java.io.IOException

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

class TitaniteWorker(context: Context, workerParams: WorkerParameters): Worker(context, workerParams) {

    private val amethystApi: AmethystAPIService = Retrofit.Builder()
        .baseUrl(applicationContext.getString(R.string.amethyst))
        .addConverterFactory(JacksonConverterFactory.create(ObjectMapperFactory.getObjectMapper()))
        .build()
        .create(AmethystAPIService::class.java)

    override fun doWork(): Result {

        // This key matches the one written by TitaniteServiceImpl.sendEvents.
        val json = inputData.getString("EVENT_MAPPINGS")
        val amethystAPIRequest: AmethystAPIRequest = ObjectMapperFactory.getObjectMapper()
            .readValue(json, AmethystAPIRequest::class.java)

        val response: Response<AmethystAPIResponse> = try {
            // The call runs synchronously on the worker's background thread.
            amethystApi.postEvents(amethystAPIRequest).execute()
        } catch (e: IOException) {
            Log.e(TAG, "Unable to complete amethyst call.", e)
            // Only transport errors are retried, because the same payload may then succeed.
            return Result.retry()
        }

        if (!response.isSuccessful) {
            // Reading the error body can itself throw an IOException, which is logged separately.
            try {
                Log.e(TAG, "Received ${response.code()} from amethyst call. ${response.errorBody()?.string()}")
            } catch (e: IOException) {
                Log.e(TAG, "Received ${response.code()} from amethyst call. Unable to read error response body.", e)
            }
            return Result.failure()
        }

        val amethystResponse: AmethystAPIResponse? = response.body()
        // Per-event failures are only logged; they do not change the result.
        amethystResponse?.failedEvents?.forEach{ event->
            Log.e(TAG, "Error sending event. $event")
        }
        return Result.success()
    }

    companion object {
        private val TAG = TitaniteWorker::class.java.simpleName
    }
}
