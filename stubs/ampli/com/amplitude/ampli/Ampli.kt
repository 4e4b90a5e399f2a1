// Stand-in for the Ampli analytics client (Amplitude), an outside service that can't be had
// here. It sends nothing: it logs each call and keeps what it was sent.
package com.amplitude.ampli

import timber.log.Timber

class Ampli {
    val identifiedUsers = mutableListOf<String>()
    val trackedEvents = mutableListOf<Pair<String, Map<String, Any?>>>()

    fun identify(userId: String) {
        Timber.d("Ampli identify %s", userId)
        identifiedUsers.add(userId)
    }

    fun track(name: String, properties: Map<String, Any?>) {
        Timber.d("Ampli track %s %s", name, properties)
        trackedEvents.add(name to properties)
    }
}
