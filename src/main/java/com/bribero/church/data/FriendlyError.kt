package com.bribero.church.data

/** [t]'s text for the person (the call form of [Throwable.friendlyError] that the chat senders use). */
fun friendlyError(t: Throwable?): String = t.friendlyError()
