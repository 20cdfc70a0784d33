/*
 * Carries a topic that is fixed and the same for every instance.
 */
package com.bridabex.android.mafiamodel.push

class EmailRegistration {
    val topic = "GENERAL_NEWS"
}
