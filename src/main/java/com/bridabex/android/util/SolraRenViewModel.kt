/*
 * Lets UI code reach SolraRenManager through a ViewModel. Its one added step is an overload that
 * turns plain (key, label, value) triples into screen details.
 */
package com.bridabex.android.util

import androidx.lifecycle.ViewModel
import com.solraren.android.api.model.CustomVar
import kotlin.Triple

/**
 * Every call delegates to SolraRenManager, which applies the brand and flag checks.
 */
class SolraRenViewModel(private val solraRenManager: SolraRenManager) :
        ViewModel() {

    fun forgetMeIfOptedIn() = solraRenManager.forgetMeIfOptedIn()

    fun getSolraRenUserId(): String = solraRenManager.getUserId()

    fun optIn() = solraRenManager.optIn()

    fun optOut() = solraRenManager.optOut()

    fun resumeTracking() = solraRenManager.resumeTracking()

    fun sendScreen(screen: SolraRenScreenDetails) = solraRenManager.sendScreen(screen)

    /**
     * Each triple maps field by field into CustomVar(first, second, third). An empty list leads
     * the manager to call sendScreenName without variables.
     */
    fun sendScreen(page: SolraRenScreenDetails.Page,
                   uiType: SolraRenScreenDetails.UiType,
                   // Variable<Key, Label, Value>
                   customVariables: List<Triple<Int, String, String>> = emptyList()) {
                   // Transform simplified data into CustomVar objects
                   val cs_customVars = customVariables.map { CustomVar(it.first, it.second, it.third) }
                   // The state stays empty, so the sent name is just the page name, for example
                   // "Search Results".
                   sendScreen(SolraRenScreenDetails(page, uiType, customVariables = cs_customVars))
    }

    fun stopTracking() = solraRenManager.stopTracking()
}
