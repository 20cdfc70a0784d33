/*
 * Removes a stored return code whose key arrives in the work input under DATA_KEY, and fails
 * without retrying when the preferences store reports that nothing was removed.
 */
package com.bridabex.android.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bridabex.android.preferences.BridabexPreferences

class LabellessReturnCodeWorker(context: Context, workerParams: WorkerParameters) :
        Worker(context, workerParams) {

    override fun doWork(): Result {
        val returnKey = inputData.getString(DATA_KEY)
        return if (BridabexPreferences.get().removeCode(returnKey)) Result.success()
        else Result.failure()
    }

    companion object {
        const val DATA_KEY = "orderid-key"
    }
}
