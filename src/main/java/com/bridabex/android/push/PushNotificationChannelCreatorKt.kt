/*
 * Holds the marketing channel id shared by notification channel code.
 */
@file:JvmName("PushNotificationChannelCreatorKt")

package com.bridabex.android.push

const val MARKETING_CHANNEL_ID = "Marketing"
