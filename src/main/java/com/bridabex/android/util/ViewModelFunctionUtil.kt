/*
 * Returns a ViewModel scoped to the given activity, falling back to a bare instance when the
 * activity is null.
 */
package com.bridabex.android.util

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.bridabex.android.log.Log
import com.bridabex.android.utils.BuildConfigUtil
import com.bridabex.android.utils.ToastUtil
import com.bridabex.android.bridabex_views.R
import org.greenrobot.eventbus.EventBus
import kotlin.reflect.KClass

fun <T : ViewModel> provideViewModelSafely(activity:FragmentActivity?, kClass: KClass<T>): T{
    return activity?.let { ViewModelProviders.of(it).get(kClass.java) } ?: run {
        // Non-release builds fail fast instead of falling back.
        if (BuildConfigUtil.notReleaseBuild()) {
            throw RuntimeException("Activity seems to be null for $kClass}")
        }

        Log.e("SafeViewModelProvider", "ViewModel -> $kClass, activity is coming back as null")
        // Posts a toast event so the user sees the error.
        EventBus.getDefault().post(ToastUtil.ToastEvent.Builder(R.string.activity_reference_error).build())
        // The fallback uses the class's no-arg constructor through reflection, and no
        // ViewModelStore keeps it.
        @Suppress(names = ["UNCHECKED_CAST"])
        kClass.java.newInstance()
    }
}
