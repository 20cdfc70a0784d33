/*
 * Wraps a single topic name that is required at construction and can be changed later.
 */
package com.bridabex.android.mafiamodel.push

class PushSubscribeTopic constructor(var topic: String)
